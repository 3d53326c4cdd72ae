/*
 * Declares the category and int callback that a main content binding holds, and the setters that
 * concrete bindings implement; the app bar bindings push their values through these setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravozo.model.CategoryModel;

import app.callback.IntCallback;

/**
 * Base for the main content layouts, which list the lesson categories.
 *
 */
public abstract class ContentMainBindingBase extends ViewDataBinding {

    protected CategoryModel category;

    /**
     * Called with the number of the clicked item row, 1 to 5.
     */
    protected IntCallback listener;

    protected ContentMainBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  CardView layNumber, TextView txvNumber) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCategory(CategoryModel model);
    public abstract void setListener(IntCallback listener);
}
