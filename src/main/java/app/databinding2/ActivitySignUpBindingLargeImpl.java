/*
 * Binds the sign-up screen for this layout variant. The root is mapped into 16 slots: twelve
 * id-tagged edit fields in slots 4 to 15 go to the base class, and four untagged views in slots 0
 * to 3 are kept here. Setters store a presenter or typeface, set a dirty bit and request a rebind.
 * executeBindings consumes the bits, restyling the title, button and hint and attaching the click
 * listener only on the first pass. onItemClick, handed to the listener as its callback, looks up
 * the presenter each time it runs.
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

import app.callback.RefreshListener;
import app.view.listener.ClickListener;

public class ActivitySignUpBindingLargeImpl extends ActivitySignUpBindingBase implements ClickListener.ItemClickCallback {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // These slot numbers must match the indexes the constructor casts from the mapped array.
        // Slots 0 to 3 hold views without ids.
        sViewsWithIds.put(R.id.edtUserName, 4);
        sViewsWithIds.put(R.id.edtEmail, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.edtRepeatPassword, 7);
        sViewsWithIds.put(R.id.edtCountryCode, 8);
        sViewsWithIds.put(R.id.edtMobileNo, 9);
        sViewsWithIds.put(R.id.edtCustomerName, 10);
        sViewsWithIds.put(R.id.edtChildName, 11);
        sViewsWithIds.put(R.id.edtAddress, 12);
        sViewsWithIds.put(R.id.edtCity, 13);
        sViewsWithIds.put(R.id.edtState, 14);
        sViewsWithIds.put(R.id.edtCountry, 15);
    }
    
    private final FrameLayout frameLayout;
    private final Button submitButton;
    private final TextView titleText;
    private final TextView hintText;
    private final View.OnClickListener clickListener;
    
    // bit 1: presenter, bit 2: typeface, bit 4: initial binding
    private long dirtyFlags = -1L;
    
    public ActivitySignUpBindingLargeImpl(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings
                (bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }
    
    private ActivitySignUpBindingLargeImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // The arguments follow the base constructor's parameter order, not slot order, starting
        // with address (12), child name (11) and city (13).
        super(bindingComponent, _root, 0, (EditText) _bindings[12],  (EditText) _bindings[11], (EditText) _bindings[13], (EditText) _bindings[15], (EditText) _bindings[8], (EditText) _bindings[10], (EditText) _bindings[5], (EditText) _bindings[9], (EditText) _bindings[6], (EditText) _bindings[7], (EditText) _bindings[14], (EditText) _bindings[4]);
        frameLayout = (FrameLayout) _bindings[0];
        this.frameLayout.setTag(null);
        titleText = (TextView) _bindings[1];
        this.titleText.setTag(null);
        submitButton = (Button) _bindings[2];
        this.submitButton.setTag(null);
        hintText = (TextView) _bindings[3];
        this.hintText.setTag(null);
        setRootTag(_root);
        clickListener = new ClickListener(this, 1);
        // The -1 start value is replaced by bit 4 alone, so the first pass sets the typeface,
        // possibly null, and attaches the listener.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 routes to setPresenter and 10 to setTypeface, and other ids give false. Passing the
        // wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setPresenter((app.callback.RefreshListener) variable);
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
        // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Typeface typeface = this.typeface;
        // Mask 6 is set by a typeface change (2) or the initial pass (4). Flags 2 restyle the
        // three views without reattaching the listener, while a presenter-only change (1) updates
        // no view.
        if ((6 & dirtyFlags) != 0) {
            titleText.setTypeface(typeface);
            submitButton.setTypeface(typeface);
            hintText.setTypeface(typeface);
        }
        if ((dirtyFlags & 4) != 0) {
            submitButton.setOnClickListener(this.clickListener);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(RefreshListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reading the presenter at call time means a new presenter takes effect without any view
        // update. If it is null, the call does nothing.
        RefreshListener presenter = this.presenter;
        boolean presenterHasPresenter = presenter != null;
        if (presenterHasPresenter) {
            presenter.onRefresh();
        }
    }
}
