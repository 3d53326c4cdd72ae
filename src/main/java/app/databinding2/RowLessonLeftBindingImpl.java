/*
 * Binds one lesson row: two text views show the lesson's name and week in a shared typeface, and a
 * click on the name view hands the lesson's URL to a StringCallback. The setters for lesson,
 * typeface and handler each set one bit in dirtyFlags and request a rebind. executeBindings takes
 * and clears the bits and then updates only the texts, typefaces or click listener those bits
 * select. The constructor ends with invalidateAll, so the first pass does all three.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.StringCallback;
import app.view.listener.ClickListener;

import com.bravozo.model.LessinChapterModel;

@SuppressWarnings("ALL")
public class RowLessonLeftBindingImpl extends RowLessonLeftBindingBase implements ClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;

    public RowLessonLeftBindingImpl(DataBindingComponent bindingComponent, View main) {
        // Three slots: the root row, the name view and the week view. viewIds is null, so no view
        // is mapped by id.
        this(bindingComponent, main, ViewDataBinding.mapBindings(bindingComponent, main, 3, includedLayouts, viewIds));
    }

    private RowLessonLeftBindingImpl(DataBindingComponent bindingComponent, View main, Object[] views) {
        super(bindingComponent, main, 0);
        this.lessonRow = (LinearLayout) views[0];
        this.lessonRow.setTag(null);
        this.lessonNameView = (TextView) views[1];
        this.lessonNameView.setTag(null);
        this.lessonWeekView = (TextView) views[2];
        this.lessonWeekView.setTag(null);
        setRootTag(main);
        // onItemClick ignores the index 1, because this row has a single clickable view.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void setHandler(StringCallback handler) {
        this.handler = handler;
        synchronized(this) {
            // No step in executeBindings tests 0x4. onItemClick reads the handler when the click
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLesson(LessinChapterModel lesson) {
        this.lesson = lesson;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Reads both fields into locals so the null check and the call use the same references. If
        // either one is null, the click is dropped.
        LessinChapterModel lesson = this.lesson;
        StringCallback handler = this.handler;
        if (handler != null && lesson != null) {
            handler.onValue(lesson.getLessonURL());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 5 and 10 select handler, lesson and typeface. Any other id returns false.
        if (4 == variableId) {
            setHandler((app.callback.StringCallback) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so bits set by a setter
            // during this pass wait for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LessinChapterModel lesson = this.lesson;
        android.graphics.Typeface typeface = this.typeface;
        String weekText = null;
        String lessonText = null;
        // Mask 0x9 means lesson (0x1) or full rebind (0x8). With a null lesson both strings stay
        // null, and the step below then clears both texts.
        if (((dirtyFlags & 0x9L) != 0) && (lesson != null)) {
            weekText = lesson.getWeek();
            lessonText = lesson.getLessonName();
        }
        // Mask 0xa means typeface (0x2) or full rebind. For example, bits 0x2 alone change the
        // fonts and leave the texts as they are.
        if (((dirtyFlags & 0xaL) != 0)) {
            this.lessonNameView.setTypeface(typeface);
            this.lessonWeekView.setTypeface(typeface);
        }
        // The listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lessonNameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.lessonNameView, lessonText);
            TextViewBindingAdapter.setText(this.lessonWeekView, weekText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than adding to them. 0x8 already covers the text
            // and typeface steps.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout lessonRow;
    private final TextView lessonNameView;
    private final TextView lessonWeekView;
    private final android.view.View.OnClickListener clickListener;
    // flag mapping
    //   flag 0 (0x1L): lesson
    //   flag 1 (0x2L): typeface
    //   flag 2 (0x4L): handler
    //   flag 3 (0x8L): invalidate all
    // flag mapping end
}
