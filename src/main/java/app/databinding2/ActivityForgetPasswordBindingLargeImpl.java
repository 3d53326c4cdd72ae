/*
 * Binds the forget-password layout for this configuration to a LoginPresenter and a typeface. The
 * constructor takes the container, title, button and email field from a four-slot bindings array
 * and schedules a first pass. The setters mark dirty bits and request rebinds. executeBindings
 * attaches the listener on a full pass and applies the typeface when it or the full pass is
 * flagged. onItemClick forwards clicks to whatever presenter is set at that moment.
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

import app.callback.LoginPresenter;
import app.view.listener.ClickListener;

import com.bravozo.R;

public class ActivityForgetPasswordBindingLargeImpl extends ActivityForgetPasswordBindingBase implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The email field is found by id at slot 3; slots 0 to 2 are taken by position as the
        // container, title and button.
        sViewsWithIds.put(R.id.edtEmail, 3);
    }
    // views
    private final FrameLayout container;
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    public ActivityForgetPasswordBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // The bindings array has four slots, indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Button) bindings[2]
                ,(EditText) bindings[3]
                ,(TextView) bindings[1]
        );
        this.loginButton.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPresenter(LoginPresenter presenter) {
        // The presenter bit 1 drives no view update; onItemClick reads the field at click time.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variable for thread safety

        LoginPresenter presenter = this.presenter;


        // A local copy keeps the null check and the login call on the same object; a null
        // presenter turns the click into a no-op.
        boolean presenterJavaLangObjectNull = (presenter) != null;



        if (presenterJavaLangObjectNull) {



            presenter.login();
        }


    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two ids are handled and any other returns false; a value of the wrong type throws at the
        // cast, while null reaches the setter.
        boolean variableSet = true;
        if (3 == variableId) {
            setPresenter((app.callback.LoginPresenter) variable);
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
        // The snapshot and reset share a lock so a setter racing this pass leaves its bit set for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // localize variables for thread safety

        Typeface typeface = this.typeface;

        // The listener is created once, so only the initial bit, which invalidateAll sets,
        // attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginButton.setOnClickListener(mCallback);
        }

        // Mask 0x6 is typeface or initial. Flags 4 on the first pass style both views, possibly
        // with a null typeface; flags 2 from setTypeface restyle them; flags 1 from setPresenter
        // skip this.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loginButton.setTypeface(typeface);
            this.titleView.setTypeface(typeface);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Counts any set bit, the presenter bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 4 rather than OR-ing it in, dropping other pending bits, which is safe to do
            // because 4 alone runs both steps of executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
