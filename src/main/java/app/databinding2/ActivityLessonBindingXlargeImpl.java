/*
 * Lesson-layout binding without variables. It maps the inflated view into 11 slots and passes
 * slots 1 to 10 to the base constructor, keeping slot 0 as the root FrameLayout. A single long
 * flag is shared under the instance lock: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reads it, and executeBindings zeroes it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravozo.R;

/**
 * DataBinding for the lesson layout
 *
 */
public class ActivityLessonBindingXlargeImpl extends ActivityLessonBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with layout ids mapped to slots 1 to 10, for use by mapBindings
     * in the public constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_Lesson, 1);
        sViewsWithIds.put(R.id.layIntro, 2);
        sViewsWithIds.put(R.id.txvIntro, 3);
        sViewsWithIds.put(R.id.btnSong, 4);
        sViewsWithIds.put(R.id.txvSongUrl, 5);
        sViewsWithIds.put(R.id.lay_recy, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.txvMessage, 9);
        sViewsWithIds.put(R.id.txvNoLesson, 10);
    }

    private final FrameLayout rootView;
    /**
     * -1 means every bit is set, so work reads as pending from the start. The constructor's
     * invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLessonBindingXlargeImpl(DataBindingComponent bindingComponent, View view) {
        // 11 covers slot 0 for the root plus the ten id-mapped slots.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLessonBindingXlargeImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[4], (CardView) bindings[8], (LinearLayout
                ) bindings[2], (CoordinatorLayout) bindings[1], (LinearLayout) bindings[6], (RecyclerView)
                bindings[7], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[5]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been mapped into slot 0.
        this.rootView.setTag(null);
        setRootTag(view);
        // Called after setRootTag so the requested rebind acts on a binding whose root is already
        // tagged.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero flag, for example 0x1 right after construction, and false once
            // executeBindings has set it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

}
