/*
 * Binds a main-content layout where five clickable rows each report a fixed number from 1 to 5 to
 * an IntCallback, and ten text views take the typeface of the bound CategoryModel. Setters store
 * their value, set a bit in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the object lock and applies only the steps those bits select. The constructor maps 18
 * views, passes slots 16 and 17 to the base class, builds one ClickListener per row and calls
 * invalidateAll, so the first pass applies everything.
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

import app.callback.IntCallback;
import app.view.listener.ClickListener;

import com.bravozo.R;
import com.bravozo.model.CategoryModel;

@SuppressWarnings("ALL")
public class ContentMainBindingXlargeImpl extends ContentMainBindingBase implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Puts the views with these two layout ids in slots 16 and 17 of the mapped array, after slots
     * 0 to 15, which the constructor reads into its own fields.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-work bits, as in the flag mapping at the end. The field starts with every bit set.
     * The constructor's invalidateAll replaces that with 0x4, so after construction only the
     * full-rebind bit is pending.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;
    private final LinearLayout menuRowOne;
    private final LinearLayout menuRowTwo;
    private final TextView menuTitleOne;
    private final TextView menuTitleTwo;
    private final LinearLayout menuRowThree;
    private final TextView menuTitleThree;
    private final TextView menuTitleFour;
    private final TextView introTitleOne;
    private final TextView introTitleTwo;
    private final LinearLayout menuRowFour;
    private final TextView introTitleThree;
    private final TextView introTitleFour;
    private final LinearLayout menuRowFive;
    private final TextView introTitleFive;
    private final TextView introTitleSix;
    /**
     * Built once in the constructor, each with the index from 1 to 5 that onItemClick receives.
     * Field order does not follow the row each one is attached to.
     */
    private final View.OnClickListener onClickFive;
    private final View.OnClickListener onClickThree;
    private final View.OnClickListener onClickFour;
    private final View.OnClickListener onClickOne;
    private final View.OnClickListener onClickTwo;

    static {
        viewIds.put(R.id.btnMainIntro, 16);
        viewIds.put(R.id.txvIntroUrl, 17);
    }

    public ContentMainBindingXlargeImpl(DataBindingComponent bindingComponent, View main) {
        // Maps the root's view tree into an 18-slot array: 16 views for this class's fields plus
        // the two id-mapped views.
        this(bindingComponent, main, ViewDataBinding.mapBindings(bindingComponent, main, 18, includedLayouts, viewIds));
    }

    private ContentMainBindingXlargeImpl(DataBindingComponent bindingComponent, View main, Object[] views) {
        // Slots 16 and 17 go to the base class as a CardView and a TextView. A view of another
        // type there fails the cast during construction.
        super(bindingComponent, main, 0, (CardView)views[16], (TextView)views[17]
        );
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        menuRowOne = (LinearLayout) views[1];
        menuRowOne.setTag(null);
        menuRowTwo = (LinearLayout) views[10];
        menuRowTwo.setTag(null);
        menuTitleOne = (TextView) views[11];
        menuTitleOne.setTag(null);
        menuTitleTwo = (TextView) views[12];
        menuTitleTwo.setTag(null);
        menuRowThree = (LinearLayout) views[13];
        menuRowThree.setTag(null);
        menuTitleThree = (TextView) views[14];
        menuTitleThree.setTag(null);
        menuTitleFour = (TextView) views[15];
        menuTitleFour.setTag(null);
        introTitleOne = (TextView) views[2];
        introTitleOne.setTag(null);
        introTitleTwo = (TextView) views[3];
        introTitleTwo.setTag(null);
        menuRowFour = (LinearLayout) views[4];
        menuRowFour.setTag(null);
        introTitleThree = (TextView) views[5];
        introTitleThree.setTag(null);
        introTitleFour = (TextView) views[6];
        introTitleFour.setTag(null);
        menuRowFive = (LinearLayout) views[7];
        menuRowFive.setTag(null);
        introTitleFive = (TextView) views[8];
        introTitleFive.setTag(null);
        introTitleSix = (TextView) views[9];
        introTitleSix.setTag(null);
        setRootTag(main);
        this.onClickFive = new ClickListener(this, 5);
        this.onClickThree = new ClickListener(this, 3);
        this.onClickFour = new ClickListener(this, 4);
        this.onClickOne = new ClickListener(this, 1);
        this.onClickTwo = new ClickListener(this, 2);
        // Sets only bit 0x4. The first executeBindings then attaches all five click listeners and
        // applies the category typeface, which is null while no category is set.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, but no step in executeBindings tests it. The new listener takes effect because
     * onItemClick reads the field at click time.
     */
    @Override
    public void setListener(IntCallback listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the category and id 2 the listener. Any other id stores nothing and returns
        // false, and a value of the wrong type throws ClassCastException.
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
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.Typeface typeface = null;
        CategoryModel category = this.category;
        // Mask 0x6 means category (0x2) or full rebind (0x4). For example, after only setCategory
        // the bits are 0x2: the typeface is read here but the click listeners below are skipped. A
        // null category leaves the typeface null.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (category != null) {
                typeface = category.getTypeface();
            }
        }
        // The click listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            // Rows map to indices out of order: row one 1, row two 4, row three 5, row four 2, row
            // five 3.
            this.menuRowOne.setOnClickListener(onClickOne);
            this.menuRowTwo.setOnClickListener(onClickFour);
            this.menuRowThree.setOnClickListener(onClickFive);
            this.menuRowFour.setOnClickListener(onClickTwo);
            this.menuRowFive.setOnClickListener(onClickThree);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.menuTitleOne.setTypeface(typeface);
            this.menuTitleTwo.setTypeface(typeface);
            this.menuTitleThree.setTypeface(typeface);
            this.menuTitleFour.setTypeface(typeface);
            this.introTitleOne.setTypeface(typeface);
            this.introTitleTwo.setTypeface(typeface);
            this.introTitleThree.setTypeface(typeface);
            this.introTitleFour.setTypeface(typeface);
            this.introTitleFive.setTypeface(typeface);
            this.introTitleSix.setTypeface(typeface);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is plain assignment, not OR, so pending bits are replaced by 0x4. That bit
            // already covers the typeface step, and the dropped listener bit gates no step.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(CategoryModel category) {
        this.category = category;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The index comes from the ClickListener that fired and is passed on unchanged. A click
        // with no listener set, or an index outside 1 to 5, does nothing.
        switch (index) {
            case 1:
                if (listener != null) {
                    listener.onValue(1);
                }
                break;
            case 2:
                if (listener != null) {
                    listener.onValue(2);
                }
                break;
            case 3:
                if (listener != null) {
                    listener.onValue(3);
                }
                break;
            case 4:
                if (listener != null) {
                    listener.onValue(4);
                }
                break;
            case 5:
                if (listener != null) {
                    listener.onValue(5);
                }
                break;
        }
    }

    // flag mapping
    //   flag 0 (0x1L): listener
    //   flag 1 (0x2L): category
    //   flag 2 (0x4L): invalidate all
    // flag mapping end
}
