/*
 * Abstract base for message-row bindings: it holds the lesson and the typeface that a subclass
 * binds and exposes getters for them, while the subclass supplies setters that also mark views for
 * rebinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowMessageBindingBase extends ViewDataBinding {
    /**
     * Protected so subclass setters write them directly; the getters return whatever was last set,
     * possibly null.
     */
    protected com.bravozo.model.LessinChapterModel lesson;
    protected android.graphics.Typeface typeface;

    protected RowMessageBindingBase(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public com.bravozo.model.LessinChapterModel getLesson() {
        return lesson;
    }
    @Nullable
    public android.graphics.Typeface getTypeface() {
        return typeface;
    }
    public abstract void setLesson(@Nullable com.bravozo.model.LessinChapterModel lesson);
    public abstract void setTypeface(@Nullable android.graphics.Typeface typeface);
}
