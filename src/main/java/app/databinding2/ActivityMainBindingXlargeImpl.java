/*
 * Binds the extra-large variant of the main layout, mapping the drawer root, the included app bar
 * binding and the navigation view into three slots. Setting the handler or category records a
 * dirty bit under the object lock and asks for a rebind. On the next pass executeBindings
 * snapshots and clears the bits and hands the changed values to the included app bar binding as
 * presenter and category. The included binding also receives each invalidation, pending check and
 * lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravozo.R;

public class ActivityMainBindingXlargeImpl extends ActivityMainBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root holding the app_bar_main include, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is the only other id-mapped view and goes to slot 2.
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    // dirty bits: 0x1 handler, 0x2 category, 0x4 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Holds the included app bar binding; the setters and executeBindings reach the app bar only
     * through it.
     */
    private final AppBarMainBindingBase appBarMain;

    public ActivityMainBindingXlargeImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Passes 3 as the slot count, one per entry the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingXlargeImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // null fills the superclass parameter for the linear layout, which this variant lacks.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , null
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.appBarMain = (AppBarMainBindingBase) bindings[1];
        setContainedBinding(this.appBarMain);
        setRootTag(root);
        // Requires appBarMain to be set already, because invalidateAll calls
        // appBarMain.invalidateAll().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any partial bits with the full-rebind bit 0x4, which matches both masks
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own bits set, the call reports pending while the included binding still has
        // work.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles id 2 before id 1, which only changes the order of the checks; both ids route to
        // the same setters as in the other variants.
        if (2 == variableId) {
            setHandler((app.callback.IntCallback) variable);
        }
        else if (1 == variableId) {
            setCategory((com.bravozo.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable app.callback.IntCallback Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x1 is matched by the 0x5 mask, so only the presenter push runs for a handler-only
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.bravozo.model.CategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            // 0x2 is matched by the 0x6 mask, so only the category push runs for a category-only
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under one lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.callback.IntCallback handler = this.handler;
        com.bravozo.model.CategoryModel category = this.category;
        // Example: flags 0x3 after both setters give 0x3 & 0x6 = 0x2 and 0x3 & 0x5 = 0x1, so both
        // values are pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.appBarMain.setCategory(category);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.appBarMain.setPresenter(handler);
        }
        // Flushes the included binding after it has received the new values.
        executeBindingsOn(appBarMain);
    }
}
