/*
 * Base class for the login screen binding. It exposes the login button and both edit texts as
 * public views, and holds the handler and typeface variables. Subclasses store those variables
 * through the abstract setters and read them when binding or when a click arrives.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.callback.StatusListener;

public abstract class ActivityLoginBindingBase extends ViewDataBinding {

    public final Button btnLogin;
    public final EditText edtPassword;
    public final EditText edtUsername;

    /**
     * Read by subclasses at click time rather than at bind time. It may stay null, in which case
     * clicks do nothing.
     */
    protected StatusListener handler;

    protected Typeface typeface;

    protected ActivityLoginBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnLogin, EditText edtPassword, EditText edtUsername) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
    }

    public abstract void setHandler(StatusListener handler);

    public abstract void setTypeface(android.graphics.Typeface typeface);
}
