/*
 * Login binding for this variant. The handler and typeface setters mark their dirty bits and
 * request a rebind, and executeBindings reads and clears those bits under the lock. It then sets
 * the typeface on four text views and, on a full rebind, attaches three ClickListener instances.
 * Their indexes lead onItemClick to call onStart, onSuccess or onError on whichever handler is set
 * when the tap happens.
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

import app.callback.StatusListener;
import app.view.listener.ClickListener;

import com.bravozo.R;

@SuppressWarnings("ALL")
public class ActivityLoginBindingXlargeImpl extends ActivityLoginBindingBase implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled by the static block with the two edit-text ids, in slots 5 and 6. The other five
     * slots are cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 makes every bit pending until the constructor's invalidateAll sets exactly 0x4.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootFrame;
    private final TextView titleView;
    private final TextView signUpButton;
    private final TextView loginButton;
    private final View.OnClickListener onClickTwo;
    private final View.OnClickListener onClickThree;
    private final View.OnClickListener onClickOne;

    static {
        viewIds.put(R.id.edtUsername, 5);
        viewIds.put(R.id.edtPassword, 6);
    }

    public ActivityLoginBindingXlargeImpl(DataBindingComponent bindingComponent, View main) {
        // The array has 7 slots: 0 for the root frame, 1 to 4 for the text views and button, and 5
        // and 6 for the edit texts.
        this(bindingComponent, main, ViewDataBinding.mapBindings(bindingComponent, main, 7, includedLayouts, viewIds));
    }

    private ActivityLoginBindingXlargeImpl(DataBindingComponent bindingComponent, View main, Object[] views) {
        super(bindingComponent, main, 0
                , (Button)views[2], (EditText)views[6], (EditText)views[5]
        );
        this.btnLogin.setTag(null);
        // Slot 1 becomes titleView, slot 3 signUpButton and slot 4 loginButton, each with its tag
        // cleared.
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        signUpButton = (TextView) views[3];
        signUpButton.setTag(null);
        loginButton = (TextView) views[4];
        loginButton.setTag(null);
        setRootTag(main);
        // Index 1 goes to btnLogin, 2 to signUpButton and 3 to loginButton in executeBindings, and
        // onItemClick switches on those indexes.
        this.onClickTwo = new ClickListener(this, 2);
        this.onClickThree = new ClickListener(this, 3);
        this.onClickOne = new ClickListener(this, 1);
        // Placed after the listeners are created, because the full rebind it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(StatusListener handler) {
        this.handler = handler;
        synchronized(this) {
            // No view depends on this bit alone. onItemClick reads the handler field directly at
            // tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable is accepted and stored, while a value of the wrong type fails the cast.
        if (6 == variableId) {
            setHandler((app.callback.StatusListener) variable);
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
        synchronized(this) {
            // The local shadows the field. The field is read and zeroed in one locked step, so a
            // setter racing with this pass sets bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.Typeface typeface = this.typeface;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so all four
        // views get the current typeface, null if none was set. A later setTypeface gives 0x1, so
        // the typeface is applied again without reattaching the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnLogin.setTypeface(typeface);
            this.titleView.setTypeface(typeface);
            this.signUpButton.setTypeface(typeface);
            this.loginButton.setTypeface(typeface);
        }
        // Only the full-rebind bit reattaches the listeners. The handler bit 0x2 passes both tests
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLogin.setOnClickListener(onClickOne);
            this.signUpButton.setOnClickListener(onClickTwo);
            this.loginButton.setOnClickListener(onClickThree);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // A null handler turns each case into a no-op, and indexes other than 1 to 3 are ignored.
        switch (index) {
            case 1:
                if (handler != null) {
                    handler.onStart();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onSuccess();
                }
                break;
            case 3:
                if (handler != null) {
                    handler.onError();
                }
                break;
        }
    }

    // flag mapping
    //   flag 0 (0x1L): typeface
    //   flag 1 (0x2L): handler
    //   flag 2 (0x4L): invalidate all
    // flag mapping end
}
