/*
 * Binds the main activity layout, whose root drawer holds an included app bar layout, and forwards
 * its two variables, a category and an int callback, into that included binding. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears the bits and pushes only the changed values down. The included binding
 * shares this binding's pending state, lifecycle owner and invalidation, so each of those calls is
 * also passed on to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import app.callback.IntCallback;

import com.bravozo.R;
import com.bravozo.model.CategoryModel;
import com.google.android.material.navigation.NavigationView;

@SuppressWarnings("All")
public class ActivityMainBindingImpl extends ActivityMainBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // The include sits inside the view at index 0, the root, and its binding is placed in slot
        // 1 of the mapped array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"app_bar_main"},
                new int[]{1},
                new int[]{R.layout.app_bar_main});
        // Slots 2 and 3 of the four-slot array receive the views with these ids, after the root in
        // slot 0 and the include in slot 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.mylayout, 2);
        viewIds.put(R.id.nav_view, 3);

    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and returns a 4-entry array in the slot
        // order above, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (DrawerLayout) views[0], (LinearLayout) views[2], (NavigationView) views[3]
        );

        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.drawerLayout.setTag(null);
        this.appBarBinding = (AppBarMainBindingBase) views[1];
        // Registering the included binding as contained ties it to this binding as its parent.
        setContainedBinding(appBarBinding);
        setRootTag(root);
        // Must come after appBarBinding is assigned, because invalidateAll calls into it; it also
        // replaces the -1L initial flags with 0x4, so the first pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void setCategory(CategoryModel category) {
        this.category = category;
        synchronized (this) {
            // The lock keeps this read-modify-write from racing the read-and-clear in
            // executeBindings.
            this.dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable maps to the category.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(IntCallback listener) {
        this.handler = listener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 and 2 leave everything unchanged and return false; a value of the wrong
        // type fails the cast with ClassCastException, while null passes through.
        if (1 == variableId) {
            setCategory((com.bravozo.model.CategoryModel) variable);
        }
        else if (2 == variableId) {
            setHandler((app.callback.IntCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 is passed to the superclass, so no observable fields are
        // tracked and there is never a change to react to.
        return false;
    }

    /**
     * Contains the data bind logic for the activity.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.callback.IntCallback handler = this.handler;
        com.bravozo.model.CategoryModel category = this.category;
        // 0x6 is the category bit 0x2 plus the full-rebind bit 0x4. For example, flags 0x2 give
        // 0x2 & 0x6 = 0x2, so the category is pushed, while 0x2 & 0x5 = 0, so the presenter is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            {
                this.appBarBinding.setCategory(category);
            }
        }
        if (((dirtyFlags & 0x5L) != 0)) {
            {
                this.appBarBinding.setPresenter(handler);
            }
        }
        // Runs the included binding's pending work right after the new values have been set on it.
        ViewDataBinding.executeBindingsOn(appBarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ors; 0x4 alone already selects both pushes in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    private final AppBarMainBindingBase appBarBinding;
    // flag mapping
    //   flag 0 (0x1L): handler
    //   flag 1 (0x2L): category
    //   flag 2 (0x4L): invalidate all
    // flag mapping end
}
