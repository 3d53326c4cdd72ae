/*
 * Binds a message row's single text view to a lesson's message label and to a typeface. setLesson
 * and setTypeface store the value in the base class, set a dirty bit under the lock, notify and
 * request a rebind. executeBindings takes and clears the bits and updates only what they cover.
 * The constructor's invalidateAll sets the full-rebind bit, so the first pass writes both the text
 * and the typeface.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RowMessageBindingImpl extends RowMessageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView message;
    private final LinearLayout root;
    // dirty bits: 0x1 lesson, 0x2 typeface, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public RowMessageBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two bound views: index 0 is the root layout and index 1 is the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMessageBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.message = (TextView) bindings[1];
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which is in both masks of executeBindings,
                // so the text and the typeface are both rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Accepts id 5 as the lesson and id 10 as the typeface; any other id returns false without a
     * change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setLesson((com.bravozo.model.LessinChapterModel) variable);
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
    public void setLesson(@Nullable com.bravozo.model.LessinChapterModel lesson) {
        this.lesson = lesson;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTypeface(@Nullable android.graphics.Typeface typeface) {
        this.typeface = typeface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lessonMessageLabel = null;
        com.bravozo.model.LessinChapterModel lesson = this.lesson;
        android.graphics.Typeface typeface = this.typeface;

        // 0x5 means lesson or full rebind. With a null lesson the label stays null and the text is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            if (lesson != null) {
                // read lesson.message_label
                lessonMessageLabel = lesson.getMessage_label();
            }
        }
        // 0x6 means typeface or full rebind: flags 0x2 from setTypeface give 0x2 & 0x6 = 0x2 here
        // but 0x2 & 0x5 = 0, so the text is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.message.setTypeface(typeface);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, lessonMessageLabel);
        }
    }
}
