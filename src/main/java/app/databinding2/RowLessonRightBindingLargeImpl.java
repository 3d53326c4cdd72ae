/*
 * Binds one lesson row to a lesson model, a typeface and a string callback; the row has a name
 * text view and a week text view. Each setter stores its value in an inherited field, sets a dirty
 * bit under the instance lock, notifies its property id and requests a rebind. executeBindings
 * then takes and clears all the bits at once and updates only the views those bits cover. Clicking
 * the name view reaches onItemClick, which passes the current lesson's URL to the current
 * callback.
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

public class RowLessonRightBindingLargeImpl extends RowLessonRightBindingBase implements app.view.listener.ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView lessonName;
    @NonNull
    private final TextView lessonWeek;
    private final LinearLayout root;
    /**
     * Built once in the constructor with this binding as its callback and 1 as its int argument,
     * and attached to the name view only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    // dirty bits: 0x1 lesson, 0x2 typeface, 0x4 listener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public RowLessonRightBindingLargeImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings gathers the 3 bound views into an array: index 0 is the root layout, 1 the
        // week text and 2 the name text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowLessonRightBindingLargeImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.lessonName = (TextView) bindings[2];
        this.lessonName.setTag(null);
        this.lessonWeek = (TextView) bindings[1];
        this.lessonWeek.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.view.listener.ClickListener(this, 1);
        // Replaces the field's -1 start value with the full-rebind bit 0x8, so the first
        // executeBindings writes the text, the typeface and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending specific bits give way to 0x8, which is part of
        // every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Routes 4 to the listener, 5 to the lesson and 10 to the typeface; any other id returns false
     * and changes nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((app.callback.StringCallback) variable);
        }
        else if (5 == variableId) {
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
    public void setListener(@Nullable app.callback.StringCallback listener) {
        this.listener = listener;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x4, because onItemClick reads the listener
            // field at click time, so a new listener works without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        java.lang.String lessonWeekLesson = null;
        com.bravozo.model.LessinChapterModel lesson = this.lesson;
        java.lang.String lessonLessonName = null;
        android.graphics.Typeface typeface = this.typeface;

        // Mask 0x9 means lesson or full rebind. A null lesson leaves both strings null, so both
        // texts are cleared rather than left stale.
        if ((dirtyFlags & 0x9L) != 0) {
            if (lesson != null) {
                // read lesson.week
                lessonWeekLesson = lesson.getWeek();
                // read lesson.lessonName
                lessonLessonName = lesson.getLessonName();
            }
        }
        // Mask 0xa means typeface or full rebind: setTypeface alone gives flags 0x2, and 0x2 & 0xa
        // = 0x2 runs this block while 0x2 & 0x9 = 0 skips both text blocks.
        if ((dirtyFlags & 0xaL) != 0) {
            this.lessonName.setTypeface(typeface);
            this.lessonWeek.setTypeface(typeface);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonName, lessonLessonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonWeek, lessonWeekLesson);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.lessonName.setOnClickListener(clickListener);
        }
    }

    /**
     * Ignores both arguments and does nothing unless the callback and the lesson are both non-null
     * at click time.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.bravozo.model.LessinChapterModel lesson = this.lesson;
        app.callback.StringCallback listener = this.listener;
        boolean callbackJavaLangObjectNull = false;
        boolean lessonJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (listener) != (null);
        if (callbackJavaLangObjectNull) {

            lessonJavaLangObjectNull = (lesson) != (null);
            if (lessonJavaLangObjectNull) {

                listener.onValue(lesson.getLessonURL());
            }
        }
    }
}
