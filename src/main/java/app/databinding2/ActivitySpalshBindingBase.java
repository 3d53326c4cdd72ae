/*
 * Abstract base for the splash bindings, holding the typeface that each subclass stores through
 * setTypeface and applies during its binding pass.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpalshBindingBase extends ViewDataBinding {
    protected Typeface typeface;

    protected ActivitySpalshBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTypeface(Typeface typeface);
}
