package app.databinding2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.callback.LoginPresenter;

/**
 * View fields and variables shared by the forget-password layouts. Each subclass keeps its own
 * dirty flags and decides how each variable reaches the views.
 */
public abstract class ActivityForgetPasswordBindingBase extends ViewDataBinding {

    // views
    public final Button loginButton;
    public final EditText emailField;
    public final TextView titleView;

    // variables
    protected LoginPresenter presenter;
    protected Typeface typeface;


    protected ActivityForgetPasswordBindingBase(Object bindingComponent, View root, int localFieldCount,
                            Button loginButton, EditText emailField, TextView titleView){
        super(bindingComponent, root, localFieldCount);

        this.loginButton = loginButton;
        this.emailField = emailField;
        this.titleView = titleView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Views change only on
     * the next binding pass.
     */
    public abstract void setPresenter(LoginPresenter presenter);
    public abstract void setTypeface(Typeface typeface);
}
