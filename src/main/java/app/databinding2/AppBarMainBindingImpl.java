/*
 * Binds the app bar layout, which includes a content_main layout whose binding is registered as a
 * child of this one. Setters store the presenter or category, raise a dirty bit and request a
 * rebind. executeBindings forwards only the changed values to the child and then runs the child's
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into
 * the child too, so the pair acts as one binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.callback.IntCallback;

import com.bravozo.R;
import com.bravozo.model.CategoryModel;

public class AppBarMainBindingImpl extends AppBarMainBindingBase {
    // binding parameters
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ContentMainBindingBase contentMain;
    private final LinearLayout container;

    /**
     * Bit 1 marks the presenter, bit 2 the category and bit 4 the initial pass. The constructor's
     * invalidateAll sets bit 4 in place of -1.
     */
    private long mDirtyFlags = -1L;
    static {
        // There are three slots: the view in slot 0 includes content_main into slot 1, and the
        // toolbar id maps to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] { "content_main" }, new int[] { 1 }, new int[] { R.layout.content_main });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);

    }
    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Toolbar) bindings[2]);
        this.contentMain = (ContentMainBindingBase) bindings[1];
        setContainedBinding(this.contentMain);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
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
    public void setPresenter(IntCallback presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 routes to setCategory and 2 to setPresenter; other ids return false.
        if (1 == variableId) {
            setCategory((com.bravozo.model.CategoryModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((app.callback.IntCallback) variable);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntCallback presenter = this.presenter;
        CategoryModel category = this.category;

        // Mask 5 means presenter or initial pass, and mask 6 means category or initial pass. For
        // example, flags 2 push only the category, while flags 4 push both, even null ones.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentMain.setListener(presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentMain.setCategory(category);
        }
        // This runs on every pass, even with no dirty bits here, so the child's own changes are
        // applied as well.
        executeBindingsOn(this.contentMain);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings runs it.
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it is fully rebound along with this binding.
        this.contentMain.invalidateAll();
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentMain.setLifecycleOwner(lifecycleOwner);
    }


}
