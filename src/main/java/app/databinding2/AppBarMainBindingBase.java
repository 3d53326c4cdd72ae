/*
 * Abstract base for the app bar bindings, holding the presenter and category that subclasses store
 * through the two abstract setters and then forward to the included content binding during their
 * binding pass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.callback.IntCallback;

import com.bravozo.model.CategoryModel;

public abstract class AppBarMainBindingBase extends ViewDataBinding {
    // variables
    protected IntCallback presenter;
    protected CategoryModel category;

    protected AppBarMainBindingBase(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar){
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setPresenter(IntCallback presenter);
    public abstract void setCategory(CategoryModel category);
}
