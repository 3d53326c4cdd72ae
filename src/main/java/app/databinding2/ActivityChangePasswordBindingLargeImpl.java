/*
 * Binds the change-password layout for this configuration. The submit button is held in a field of
 * this class, so the binding pass styles and wires that field. The constructor captures the views
 * and schedules a first pass, and the setters mark dirty bits and request rebinds. executeBindings
 * pushes the typeface to the title and button and attaches the click listener once. Clicks reach
 * the presenter only through onItemClick, which reads it at click time.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.R;

import app.callback.ActionListener;
import app.view.listener.ClickListener;

public class ActivityChangePasswordBindingLargeImpl extends ActivityChangePasswordBindingBase implements ClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold the old, new and repeat password fields; slots 0 to 2, the root, title and
     * button, are taken by position in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtOldPassword, 3);
        sViewsWithIds.put(R.id.edtNewPassword, 4);
        sViewsWithIds.put(R.id.edtRepeatPassword, 5);
    }
    
    private final FrameLayout frameLayout;
    private final TextView titleText;
    // This layout keeps its own button; the base class button stays null
    private final Button submitButton;
    private final View.OnClickListener clickListener;
    
    // bit 1: typeface, bit 2: presenter, bit 4: initial binding
    private long dirtyFlags = -1L;
    
    public ActivityChangePasswordBindingLargeImpl(DataBindingComponent bindingComponent, View _root) {
        // The bindings array has six slots, indices 0 to 5.
        this(bindingComponent, _root, ViewDataBinding.mapBindings
                (bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    
    private ActivityChangePasswordBindingLargeImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, null, (EditText) _bindings[4], (EditText) _bindings[3], (EditText) _bindings[5]);
        frameLayout = (FrameLayout) _bindings[0];
        this.frameLayout.setTag(null);
        titleText = (TextView) _bindings[1];
        this.titleText.setTag(null);
        // This assignment runs before invalidateAll below, so the field is set by the time any
        // binding pass reads it.
        submitButton = (Button) _bindings[2];
        this.submitButton.setTag(null);
        setRootTag(_root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell the value was not taken; a wrongly
        // typed value fails at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setPresenter((app.callback.ActionListener) variable);
        }
        else if (10 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter racing this pass sets a bit
        // that the next pass will see.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Typeface typeface = this.typeface;
        // Mask 5 is typeface or initial: the first pass has flags 4 and styles both views, even
        // with a null typeface. setTypeface alone leaves 1 and restyles them; setPresenter alone
        // leaves 2 and skips this branch.
        if ((5 & dirtyFlags) != 0) {
            titleText.setTypeface(typeface);
            submitButton.setTypeface(typeface);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full pass, because the listener is created once in the constructor.
            submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is also true when only the presenter bit is pending, though executeBindings
            // does nothing for that bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of adding to them; no pending work is lost because bit 4
            // alone selects both branches of executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ActionListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // A single read of the field keeps the check and the call on the same object; a null
        // presenter makes the click a no-op.
        ActionListener presenter = this.presenter;
        boolean presenterHasPresenter = presenter != null;
        if (presenterHasPresenter) {
            presenter.onAction();
        }
    }
}
