/*
 * Binds the payment layout used at the sw720dp width, with a scroll view root, a toolbar and two
 * buttons in fixed slots, plus a typeface variable. Since setTypeface is empty, the flags change
 * only through invalidateAll, which sets 0x2. The binding pass only clears that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.R;

public class ActivityPaymentBindingSw720dpImpl extends ActivityPaymentBindingBase {

    /**
     * Null, since this layout includes no others.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: toolbar 1, register button 2, login button 3, after the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar1, 1);
        sViewsWithIds.put(R.id.btnRegister, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView scrollView;

    public ActivityPaymentBindingSw720dpImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The four slots returned here are unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingSw720dpImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The slots are passed in reverse order, 3, 2 and 1, to fit the superclass's login,
        // register, toolbar parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Slot 0 is the root view, kept as a scroll view.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, driven by the 0x2 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L start value, or a cleared 0, with the single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while any flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted, and it routes to the empty typeface setter.
        if (10 == variableId) {
            setTypeface((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // this layout binds nothing to the typeface
    @Override
    public void setTypeface(@Nullable android.graphics.Typeface typeface) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
