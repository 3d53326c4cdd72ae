/*
 * Binds one typeface onto a label inside a two-view layout, a LinearLayout root and a TextView.
 * The constructor maps the views, clears their tags and calls invalidateAll, which sets bit 0x2
 * and requests a rebind. setTypeface stores the value and sets bit 0x1. executeBindings takes and
 * clears the flags, then applies the stored typeface when either bit is set.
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

public class ActivitySpalshBindingXlargeImpl extends ActivitySpalshBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views

    private final LinearLayout container;
    private final TextView label;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpalshBindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count: slot 0 is the root container and slot 1 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySpalshBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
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
        // 10 is the typeface variable id; any other id returns false and changes nothing.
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
        // Reading and clearing under one lock means a setter running during this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Typeface typeface = this.typeface;
        // 0x3 covers both bits, so setTypeface or invalidateAll each lead to the typeface being
        // applied.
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
            // Assigns rather than ORs; a pending 0x1 is replaced, but the 0x3 mask still applies
            // the typeface.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
