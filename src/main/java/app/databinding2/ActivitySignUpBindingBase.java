/*
 * Holds the twelve text inputs of the sign-up form as public final fields, assigned once in the
 * constructor from views supplied by a subclass. The typeface and presenter are protected fields
 * for subclasses to store their variables in, through the abstract setters.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.RefreshListener;

/**
 * Sign-up form base that exposes each input as a public final field. Subclasses handle the
 * presenter and typeface variables.
 */
public abstract class ActivitySignUpBindingBase extends ViewDataBinding {
    /**
     * Declared without a value; it stays null until a subclass's setTypeface stores one.
     */
    protected Typeface typeface;
    /**
     * Declared without a value; it stays null until a subclass's setPresenter stores one.
     */
    protected RefreshListener presenter;
    /**
     * Each input is final and marked non-null, so a subclass must pass a real view for every
     * parameter.
     */
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final EditText cityInput;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText countryInput;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText noteInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText stateInput;
    @NonNull
    public final EditText zipInput;

    /**
     * Parameters are in alphabetical order of input name, and the assignments below follow the
     * same order.
     */
    protected ActivitySignUpBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText addressInput
        , android.widget.EditText cityInput
        , android.widget.EditText commentInput
        , android.widget.EditText confirmPasswordInput
        , android.widget.EditText countryInput
        , android.widget.EditText emailInput
        , android.widget.EditText nameInput
        , android.widget.EditText noteInput
        , android.widget.EditText passwordInput
        , android.widget.EditText phoneInput
        , android.widget.EditText stateInput
        , android.widget.EditText zipInput
        ) {
        // Must run before the field assignments, as Java requires the superclass constructor
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.commentInput = commentInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.countryInput = countryInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
    }
    /**
     * Takes a RefreshListener, a different callback type from the main screen's IntCallback
     * presenter.
     */
    public abstract void setPresenter(@Nullable app.callback.RefreshListener presenter);
    public abstract void setTypeface(@Nullable android.graphics.Typeface typeface);
}
