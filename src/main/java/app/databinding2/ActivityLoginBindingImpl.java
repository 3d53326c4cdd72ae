/*
 * Binds the login layout to two variables, a StatusListener handler and a Typeface. Each setter
 * stores its value, sets a dirty bit, notifies and requests a rebind. executeBindings takes and
 * clears the bits under the lock and does only the view work those bits call for. The typeface
 * goes onto the button, the title and both link texts. Click listeners are attached on a full
 * rebind and send taps through onItemClick to whatever handler is set at tap time.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.R;

import app.callback.StatusListener;
import app.view.listener.ClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBindingBase implements ClickListener.ItemClickCallback{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two edit texts are found by id, in slots 5 and 6. Slots 0 to 4 are cast in the
        // constructor, where their tags are cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtUsername, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
    }

    private final FrameLayout rootView;
    private final TextView txvTitle;
    private final TextView txvLink1;
    private final TextView txvLink2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Button) bindings[2], (EditText) bindings[6], (EditText) bindings[5]);
        this.btnLogin.setTag(null);
        this.rootView = (FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.txvTitle = (TextView) bindings[1];
        this.txvTitle.setTag(null);
        this.txvLink1 = (TextView) bindings[3];
        this.txvLink1.setTag(null);
        this.txvLink2 = (TextView) bindings[4];
        this.txvLink2.setTag(null);
        setRootTag(view);
        // Each listener carries its index back to onItemClick: 1 for the button, 2 for the first
        // link and 3 for the second, matching the wiring in executeBindings.
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener2 = new ClickListener(this, 2);
        // Comes after the listeners are created, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void setHandler(StatusListener handler) {
        this.handler = handler;
        synchronized(this) {
            // Setting 0x2 alone causes no view update in executeBindings. The listeners read the
            // handler field only when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTypeface(android.graphics.Typeface typeface) {
        this.typeface = typeface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 calls onStart, 2 calls onSuccess and 3 calls onError. Any other value, or a
        // null handler, does nothing.
        switch (position) {
            case 1: {
                // The field is read once, so the null check and the call use the same reference.
                StatusListener statusListener = this.handler;
                final boolean handlerNotNull = statusListener != null;
                if (handlerNotNull) {    statusListener.onStart(); }
                break;
            }
            case 2: {
                StatusListener statusListener1 = this.handler;
                final boolean handlerNotNull1 = statusListener1 != null;
                if (handlerNotNull1) {    statusListener1.onSuccess(); }
                break;
            }
            case 3: {
                StatusListener statusListener2 = this.handler;
                final boolean handlerNotNull2 = statusListener2 != null;
                if (handlerNotNull2) {    statusListener2.onError(); }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 10 are the same ones the setters pass to notifyPropertyChanged. A variable of
        // the wrong type fails the cast.
        if (6 == variableId) {
            setHandler((app.callback.StatusListener) variable);
        }
        else if (10 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together, so a setter that runs during binding leaves
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Typeface typefaceItem = this.typeface;

        // 0x5 covers the typeface bit and the full-rebind bit. After setTypeface the flags are
        // 0x1, and 0x1 & 0x5 = 0x1, so fonts are applied. After setHandler alone the flags are
        // 0x2, and nothing here runs.
        final boolean dirtyFlagsTypeface = (dirtyFlags & 0x5L) != 0L;
        if (dirtyFlagsTypeface) {
            this.btnLogin.setTypeface(typefaceItem);
            this.txvTitle.setTypeface(typefaceItem);
            this.txvLink1.setTypeface(typefaceItem);
            this.txvLink2.setTypeface(typefaceItem);
        }

        // Only a full rebind reattaches the listeners. They are final fields, so attaching them
        // once per invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(this.clickListener1);
            this.txvLink1.setOnClickListener(this.clickListener2);
            this.txvLink2.setOnClickListener(this.clickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
