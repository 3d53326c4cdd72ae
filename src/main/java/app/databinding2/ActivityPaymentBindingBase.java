package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the payment layouts, whose only variable is the typeface. Subclasses pass the toolbar
 * and both buttons from their binding slots.
 */
public abstract class ActivityPaymentBindingBase extends ViewDataBinding {

    protected ActivityPaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.Button btnRegister
        , androidx.appcompat.widget.Toolbar toolbar1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTypeface(@Nullable android.graphics.Typeface typeface);
}
