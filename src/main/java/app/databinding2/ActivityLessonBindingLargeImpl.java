/*
 * Binds the lesson layout used by this variant; it holds no data variables and only tracks a
 * pending-rebind flag. Construction maps the root into 11 slots and hands slots 1 to 10 to the
 * base class as typed views. Slot 0 is kept here as the root FrameLayout. The constructor ends
 * with invalidateAll, which sets the flag to 0x1 and requests a rebind. executeBindings then
 * resets the flag to 0 without touching any view.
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

public class ActivityLessonBindingLargeImpl extends ActivityLessonBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
    private final FrameLayout container;

    /**
     * Initialised to -1, so every bit is set and hasPendingBindings is true until the first
     * executeBindings. invalidateAll overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLessonBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array is passed to the private constructor so the super call can cast its
        // slots before any field of this class is set.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLessonBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(CardView) bindings[4]
                ,(CardView) bindings[8]
                ,(LinearLayout) bindings[2]
                ,(CoordinatorLayout) bindings[1]
                ,(LinearLayout) bindings[6]
                ,(RecyclerView) bindings[7]
                ,(TextView) bindings[3]
                ,(TextView) bindings[9]
                ,(TextView) bindings[10]
                ,(TextView) bindings[5]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Runs last, once the root tag is set, so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing can be bound, so any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps a concurrent invalidation
            // from being half-seen.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
