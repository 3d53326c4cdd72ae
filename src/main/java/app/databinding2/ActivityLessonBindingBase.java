/*
 * Base class for the lesson screen's binding. Subclasses map the inflated layout into view slots
 * and pass those views up through this constructor. Only the intro layout, the lesson coordinator
 * and the no-lesson text are kept as public final fields, for callers to show or hide.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLessonBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout introLayout;
    public final CoordinatorLayout lessonLayout;
    public final TextView noLessonView;

    /**
     * The views arrive in the fixed order the subclasses take from their bindings array.
     * localFieldCount goes straight on to ViewDataBinding.
     */
    protected ActivityLessonBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 CardView btnSong, CardView cardView, LinearLayout layIntro, CoordinatorLayout layLesson,
                                 LinearLayout layRecy, RecyclerView recyclerView, TextView txvIntro, TextView txvMessage,
                                 TextView txvNoLesson, TextView txvSongUrl){
        super(bindingComponent, root, localFieldCount);

        this.introLayout = layIntro;
        this.lessonLayout = layLesson;
        this.noLessonView = txvNoLesson;
    }
}
