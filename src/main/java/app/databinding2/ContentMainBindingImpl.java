/*
 * Binds the main content layout, which has five clickable item rows and ten text views. Each row
 * gets a ClickListener built with this binding and a fixed number, and onItemClick forwards that
 * number to the current listener. A category change applies the category's typeface to all ten
 * text views, while the click listeners are attached only on a full refresh. Setters mark dirty
 * bits (0x1 listener, 0x2 category, 0x4 full refresh) and request a rebind; executeBindings takes
 * and clears them.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.R;
import com.bravozo.model.CategoryModel;

import app.callback.IntCallback;
import app.view.listener.ClickListener;

/**
 * DataBinding for the main intro content
 *
 */
public class ContentMainBindingImpl extends ContentMainBindingBase implements ClickListener.ItemClickCallback{

    /**
     * There are no included layouts; every view comes from binding tags or from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Untagged views are found by id and placed at indices 16 and 17, after the sixteen tagged
        // views at 0 to 15, which is why mapBindings is given 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMainIntro, 16);
        sViewsWithIds.put(R.id.txvIntroUrl, 17);
    }

    private final FrameLayout rootView;
    private final LinearLayout layoutItem1;
    private final LinearLayout layoutItem4;
    private final TextView txvItem4First;
    private final TextView txvItem4Second;
    private final LinearLayout layoutItem5;
    private final TextView txvItem5First;
    private final TextView txvItem5Second;
    private final TextView txvTopFirst;
    private final TextView txvTopSecond;
    private final LinearLayout layoutItem2;
    private final TextView txvItem2First;
    private final TextView txvItem2Second;
    private final LinearLayout layoutItem3;
    private final TextView txvItem3First;
    private final TextView txvItem3Second;

    /**
     * One listener per row, each created once, so every full refresh attaches the same objects.
     */
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indices 16 and 17 hold the two id-mapped views and are passed only to the superclass.
        super(bindingComponent, view, 0, (CardView) bindings[16], (TextView) bindings[17]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find each view.
        this.rootView.setTag(null);
        this.layoutItem1 = (LinearLayout) bindings[1];
        this.layoutItem1.setTag(null);
        this.layoutItem4 = (LinearLayout) bindings[10];
        this.layoutItem4.setTag(null);
        this.txvItem4First = (TextView) bindings[11];
        this.txvItem4First.setTag(null);
        this.txvItem4Second = (TextView) bindings[12];
        this.txvItem4Second.setTag(null);
        this.layoutItem5 = (LinearLayout) bindings[13];
        this.layoutItem5.setTag(null);
        this.txvItem5First = (TextView) bindings[14];
        this.txvItem5First.setTag(null);
        this.txvItem5Second = (TextView) bindings[15];
        this.txvItem5Second.setTag(null);
        this.txvTopFirst = (TextView) bindings[2];
        this.txvTopFirst.setTag(null);
        this.txvTopSecond = (TextView) bindings[3];
        this.txvTopSecond.setTag(null);
        this.layoutItem2 = (LinearLayout) bindings[4];
        this.layoutItem2.setTag(null);
        this.txvItem2First = (TextView) bindings[5];
        this.txvItem2First.setTag(null);
        this.txvItem2Second = (TextView) bindings[6];
        this.txvItem2Second.setTag(null);
        this.layoutItem3 = (LinearLayout) bindings[7];
        this.layoutItem3.setTag(null);
        this.txvItem3First = (TextView) bindings[8];
        this.txvItem3First.setTag(null);
        this.txvItem3Second = (TextView) bindings[9];
        this.txvItem3Second.setTag(null);
        setRootTag(view);
        // Each number matches a case in onItemClick, and executeBindings gives layoutItemN the
        // listener built with N.
        this.clickListener5 = new ClickListener(this, 5);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        // The full-refresh bit makes the first pass attach the click listeners and apply the
        // typeface.
        invalidateAll();
    }

    @Override
    public void setCategory(CategoryModel category) {
        this.category = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setListener(IntCallback listener) {
        // onItemClick reads this field when a click happens, so the 0x1 bit needs no view update
        // in executeBindings.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads the listener once into a local, so the null check and the call see the
        // same reference. A null listener ignores the click, and any position other than 1 to 5
        // does nothing.
        switch (position) {
            case 1: {
                IntCallback callback = this.listener;
                final boolean listenerNotNull = callback != null;
                if (listenerNotNull) {    callback.onValue(1); }
                break;
            }
            case 2: {
                IntCallback callback1 = this.listener;
                final boolean listenerNotNull1 = callback1 != null;
                if (listenerNotNull1) {    callback1.onValue(2); }
                break;
            }
            case 3: {
                IntCallback callback2 = this.listener;
                final boolean listenerNotNull2 = callback2 != null;
                if (listenerNotNull2) {    callback2.onValue(3); }
                break;
            }
            case 4: {
                IntCallback callback3 = this.listener;
                final boolean listenerNotNull3 = callback3 != null;
                if (listenerNotNull3) {    callback3.onValue(4); }
                break;
            }
            case 5: {
                IntCallback callback4 = this.listener;
                final boolean listenerNotNull4 = callback4 != null;
                if (listenerNotNull4) {    callback4.onValue(5); }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the category and id 2 the listener. Other ids return false unchanged, and a
        // value of the wrong type throws on the cast.
        if (1 == variableId) {
            setCategory((com.bravozo.model.CategoryModel) variable);
        }
        else if (2 == variableId) {
            setListener((app.callback.IntCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is nothing observed to react to and
        // no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a setter that runs after this point
            // marks bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Typeface typefaceItem = null;
        CategoryModel category = this.category;

        // 0x6 fires for a category change (0x2) or a full refresh (0x4). For example, flags 0x1
        // from setListener alone give 0x1 & 0x6 = 0, so no typeface work is done.
        final boolean dirtyFlagsCategory = (dirtyFlags & 0x6L) != 0L;
        // With a null category typefaceItem stays null, and every text view receives null instead
        // of keeping its old typeface.
        if (dirtyFlagsCategory && category != null) { typefaceItem = category.getTypeface(); }

        // Only on a full refresh, because the listeners are fixed objects that later passes do not
        // need to set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutItem1.setOnClickListener(this.clickListener1);
            this.layoutItem4.setOnClickListener(this.clickListener4);
            this.layoutItem5.setOnClickListener(this.clickListener5);
            this.layoutItem2.setOnClickListener(this.clickListener2);
            this.layoutItem3.setOnClickListener(this.clickListener3);
        }
        if (dirtyFlagsCategory) {
            this.txvItem4First.setTypeface(typefaceItem);
            this.txvItem4Second.setTypeface(typefaceItem);
            this.txvItem5First.setTypeface(typefaceItem);
            this.txvItem5Second.setTypeface(typefaceItem);
            this.txvTopFirst.setTypeface(typefaceItem);
            this.txvTopSecond.setTypeface(typefaceItem);
            this.txvItem2First.setTypeface(typefaceItem);
            this.txvItem2Second.setTypeface(typefaceItem);
            this.txvItem3First.setTypeface(typefaceItem);
            this.txvItem3Second.setTypeface(typefaceItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nothing is nested here, so only this binding's own bits count.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, because 0x4 alone selects both the listener branch and the
            // typeface branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
