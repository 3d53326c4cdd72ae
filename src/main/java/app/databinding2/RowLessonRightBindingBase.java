/*
 * Getters return the protected fields as the abstract setters last wrote them. In the shown
 * subclasses, executeBindings reads lesson and typeface on each rebind, while listener is read
 * only when the lesson name is clicked.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravozo.model.LessinChapterModel;

import app.callback.StringCallback;

/**
 * Holds the variables shared by the right-hand lesson row layouts. Subclasses store them here,
 * mark their own dirty bits and rebind.
 */
public abstract class RowLessonRightBindingBase extends ViewDataBinding {
    /**
     * May be null; a click then sends nothing.
     */
    protected StringCallback listener;
    protected LessinChapterModel lesson;
    protected Typeface typeface;

    protected RowLessonRightBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public app.callback.StringCallback getListener() {
        return listener;
    }
    @Nullable
    public com.bravozo.model.LessinChapterModel getLesson() {
        return lesson;
    }
    @Nullable
    public android.graphics.Typeface getTypeface() {
        return typeface;
    }
    /**
     * Subclasses assign the field before setting the dirty bit, so the pass that sees the bit
     * reads the new value.
     */
    public abstract void setListener(@Nullable app.callback.StringCallback listener);
    public abstract void setLesson(@Nullable com.bravozo.model.LessinChapterModel lesson);
    public abstract void setTypeface(@Nullable android.graphics.Typeface typeface);
}
