/*
 * Exposes the nav menu model that the shown subclass writes in setNavMenu and reads in
 * executeBindings to set the row's icon and title.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravozo.model.NavMenuModel;

/**
 * Holds the nav menu variable. Subclasses store it through setNavMenu and rebind.
 */
public abstract class RowNavMenuBindingBase extends ViewDataBinding {
    /**
     * May be null; the subclass then binds image resource 0 and a null title.
     */
    protected NavMenuModel navMenu;

    protected RowNavMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.bravozo.model.NavMenuModel getNavMenu() {
        return navMenu;
    }
    public abstract void setNavMenu(@Nullable com.bravozo.model.NavMenuModel navMenu);
}
