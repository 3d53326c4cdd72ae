/*
 * Declares the lesson, typeface and handler that lesson row bindings share, with plain getters,
 * and leaves each setter abstract so an implementation can store the value, mark it dirty and
 * request a rebind.
 */
package app.databinding2;

import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.StringCallback;

import com.bravozo.model.LessinChapterModel;

/**
 * Shared state for lesson row bindings. Subclasses read these fields during binding and again when
 * a row is clicked.
 */
public abstract class RowLessonLeftBindingBase extends ViewDataBinding {
    protected LessinChapterModel lesson;

    protected Typeface typeface;

    protected StringCallback handler;


    /**
     * localFieldCount goes straight to ViewDataBinding; the row bindings shown pass 0, since none
     * of them observes a field.
     */
    protected RowLessonLeftBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public LessinChapterModel getLesson() {
        return lesson;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public StringCallback getHandler() {
        return handler;
    }

    public abstract void setLesson(LessinChapterModel lesson);

    public abstract void setHandler(StringCallback listener);
    public abstract void setTypeface(Typeface typeface);


}
