package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callback.IntCallback;

import com.bravozo.model.CategoryModel;
import com.google.android.material.navigation.NavigationView;

/**
 * Base for drawer layouts that pass category and handler down to an included app bar binding.
 * contentLayout is null where the layout has none, as in ActivityMainBindingLargeImpl.
 */
public abstract class ActivityMainBindingBase extends ViewDataBinding {
    protected CategoryModel category;
    protected IntCallback handler;
    public final LinearLayout contentLayout;
    public final DrawerLayout drawerLayout;

    protected ActivityMainBindingBase(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout, LinearLayout contentLayout, NavigationView navView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
    }

    public abstract void setCategory(CategoryModel category);
    public abstract void setHandler(IntCallback listener);

}
