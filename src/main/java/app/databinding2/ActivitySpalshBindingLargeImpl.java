/*
 * Binds the splash layout for this variant, mapping just a container and a label into two slots,
 * with no ids and no includes. setTypeface records the value, sets dirty bit 1 and requests a
 * rebind. executeBindings then puts that typeface on the label.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySpalshBindingLargeImpl extends ActivitySpalshBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views

    private final LinearLayout container;
    private final TextView label;

    /**
     * Bit 1 means the typeface changed and bit 2 means the initial pass. The constructor's
     * invalidateAll replaces this -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpalshBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySpalshBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one handled, routed to setTypeface; any other id returns
        // false.
        if (10 == variableId) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setTypeface bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface typeface = this.typeface;
        // Mask 3 matches either bit. The first pass styles the label even with a null typeface,
        // and later passes restyle it only after setTypeface.
        if ((dirtyFlags & 0x3L) != 0) {

            label.setTypeface(typeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
