/*
 * Holds the change-password form's submit button and three password fields, plus the presenter and
 * typeface variables that subclasses bind. The view fields are fixed once at construction, while
 * the variables change only through the abstract setters that each subclass implements.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.callback.ActionListener;

public abstract class ActivityChangePasswordBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public final EditText newPasswordEdit;
    public final EditText oldPasswordEdit;
    public final EditText repeatPasswordEdit;
    /**
     * Subclasses read this when the button is clicked, not during a binding pass.
     */
    protected ActionListener presenter;
    /**
     * Subclasses apply this to the button and title on any pass whose typeface or initial flag is
     * set.
     */
    protected Typeface typeface;

    protected ActivityChangePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button submitButton, EditText newPasswordEdit, EditText oldPasswordEdit,
                                  EditText repeatPasswordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.newPasswordEdit = newPasswordEdit;
        this.oldPasswordEdit = oldPasswordEdit;
        this.repeatPasswordEdit = repeatPasswordEdit;
    }

    public abstract void setTypeface(Typeface typeface);

    public abstract void setPresenter(ActionListener presenter);
}
