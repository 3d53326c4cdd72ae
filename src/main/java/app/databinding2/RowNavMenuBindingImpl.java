/*
 * Binds a navigation menu row, an icon and a title, to one menu model. setNavMenu stores the model
 * in the inherited field, sets bit 1 under the lock, notifies property 7 and requests a rebind.
 * When bit 1 or the initial bit 2 is set, executeBindings takes and clears the bits, then writes
 * the model's image resource and name. The constructor maps the three views and calls
 * invalidateAll, so the first pass always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravozo.model.NavMenuModel;

public class RowNavMenuBindingImpl extends RowNavMenuBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private final LinearLayout itemLayout;
    private final ImageView iconImage;
    private final TextView titleText;
    
    // bit 1: navMenu, bit 2: initial binding
    private long dirtyFlags = -1L;
    
    public RowNavMenuBindingImpl(DataBindingComponent bindingComponent, View _root) {
        // The 3 bound views arrive as index 0 the row layout, 1 the icon and 2 the title.
        this(bindingComponent, _root, ViewDataBinding.mapBindings
                (bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }
    
    private RowNavMenuBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0);
        itemLayout = (LinearLayout)_bindings[0];
        this.itemLayout.setTag(null);
        iconImage = (ImageView)_bindings[1];
        this.iconImage.setTag(null);
        titleText = (TextView)_bindings[2];
        this.titleText.setTag(null);
        setRootTag(_root);
        // Replaces the field's -1 start value with 0x2 before any binding runs.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setNavMenu((com.bravozo.model.NavMenuModel) variable);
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
        // The local shadows the field, so the field is reached as this.dirtyFlags. Because it is
        // cleared under the lock before views are touched, a setter called during binding marks it
        // again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavMenuModel navMenu = this.navMenu;
        int navMenuImage = 0;
        String navMenuName = null;
        // Mask 3 covers both bits. A null model leaves the image at 0 and the name null, so the
        // icon gets resource 0 and the title is cleared.
        if ((3 & dirtyFlags) != 0) {
            if (navMenu != null) {
                navMenuImage = navMenu.getImage();
                navMenuName = navMenu.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.iconImage.setImageResource(navMenuImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, navMenuName);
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
            // Assigns 0x2 instead of ORing, and 0x2 & 3 is non-zero, so the next pass rewrites
            // both views.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setNavMenu(NavMenuModel navMenu) {
        this.navMenu = navMenu;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
