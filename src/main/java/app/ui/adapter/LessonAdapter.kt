/*
 * Shows LessinChapterModel items in a RecyclerView, picks one of three data-bound row layouts for
 * each position, and turns a row's URL callback into an access check. getItemViewType picks the
 * type number, onCreateViewHolder inflates the matching binding and onBindViewHolder casts the
 * holder back by the same number, so the numbers 0, 2 and 3 must stay in step across all three. A
 * lesson plays in VideoActivity when its device flag is 0 and it is first or paid; otherwise the
 * adapter opens LoginFragment, or a dialog that logs out. The context is cast to an activity on
 * those paths.
 */
package app.ui.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.StringCallback
import app.databinding2.RowLessonRightBindingBase
import app.databinding2.RowLessonLeftBindingBase
import app.databinding2.RowMessageBindingBase
import app.device.DeviceUtils
import app.device.SessionManager
import app.ui.fragment.LoginFragment
import com.bravozo.R
import com.bravozo.model.LessinChapterModel
import com.bravozo.view.activity.VideoActivity

class LessonAdapter(val context: Context,private val lessons:List<LessinChapterModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on the first onCreateViewHolder call and reused for every later row.
     */
    private var inflater: LayoutInflater? = null
    val deviceUtils = DeviceUtils(context)
    val sessionStore = SessionManager(context)

    override fun getItemCount(): Int {
        return lessons.size
    }

    /**
     * A non-empty message_label takes priority over position; otherwise even 1-based positions get
     * 2 (right) and the rest get 0 (left), e.g. position 0 → 0, 1 → 2, 2 → 0. Type 1 is never
     * produced.
     */
    override fun getItemViewType(position: Int): Int {
        val isVisibleMsg = lessons[position].message_label.isNotEmpty()
        return if (isVisibleMsg) 3
        else if ((position+1) % 2 == 0) 2
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type the holder was created with, so each cast below matches the
        // class built in onCreateViewHolder.
        val type = holder.itemViewType
            when(type) {
                0 -> {
                    val lessonViewHolder = holder as LeftLessonViewHolder
                    lessonViewHolder.bind(lessons[position],position)
                }

                2 -> {
                    val lessonViewHolder = holder as RightLessonViewHolder
                    lessonViewHolder.bind(lessons[position],position)
                }

                3 -> {
                    val messageViewHolder = holder as MessageViewHolder
                    messageViewHolder.bind(lessons[position],position)
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        // Stays null for any type other than 0, 2 or 3, and the !! on return would then throw;
        // getItemViewType returns only those three.
        var viewHolder:RecyclerView.ViewHolder ? = null
        when(viewType) {
            0 -> {
                val lessonBinding = DataBindingUtil.inflate<RowLessonLeftBindingBase>(inflater!!, R.layout.row_lesson_left, parent, false)
                viewHolder = LeftLessonViewHolder(lessonBinding)
            }

            2 -> {
                val rowBinding = DataBindingUtil.inflate<RowLessonRightBindingBase>(inflater!!, R.layout.row_lesson_right, parent, false)
                viewHolder = RightLessonViewHolder(rowBinding)
            }

            3 -> {
                val messageBinding = DataBindingUtil.inflate<RowMessageBindingBase>(inflater!!, R.layout.row_message, parent, false)
                viewHolder = MessageViewHolder(messageBinding)
            }
        }

        return viewHolder!!
    }

    inner class LeftLessonViewHolder(rowBinding: RowLessonLeftBindingBase):RecyclerView.ViewHolder(rowBinding.root) {
        private val binding:RowLessonLeftBindingBase = rowBinding
        /**
         * pos is captured by the handler, so the free-first-lesson check uses the position at bind
         * time.
         */
        fun bind(lesson: LessinChapterModel, pos:Int) {
            binding.lesson = lesson
            binding.typeface = deviceUtils.getAppFont()
            binding.executePendingBindings()

            binding.handler = object : StringCallback {
                override fun onValue(url: String) {
                    println("@@ left lesson position:: "+pos)
                    // Flag 0 allows playback: position 0 always plays, other lessons need paid,
                    // and unpaid ones get the login prompt; any other flag shows the one-user
                    // dialog.
                    if (lesson.deviceIdFlag == 0) {
                        if (pos == 0){
                            playVideo(url)
                        } else if (lesson.paid) {
                            playVideo(url)
                        }else showLoginFragment()
                    } else showOneUserDialog()
                }
            }
        }
    }


    /**
     * Applies the same access rules as the left row; here the binding variable that receives the
     * callback is named listener.
     */
    inner class RightLessonViewHolder(rowBinding: RowLessonRightBindingBase):RecyclerView.ViewHolder(rowBinding.root) {
        private val binding:RowLessonRightBindingBase = rowBinding
        fun bind(lesson: LessinChapterModel, pos:Int) {
            binding.lesson = lesson
            binding.typeface = deviceUtils.getAppFont()
            binding.executePendingBindings()

            binding.listener = object : StringCallback {
                override fun onValue(url: String) {
                    println("@@ right lesson position:: "+pos)
                    if (lesson.deviceIdFlag == 0) {
                        if (pos == 0){
                            playVideo(url)
                        }else if (lesson.paid) {
                            playVideo(url)
                        }else showLoginFragment()
                    } else showOneUserDialog()
                }
            }
        }
    }


    /**
     * Message rows only display text and get no click callback.
     */
    inner class MessageViewHolder(rowBinding: RowMessageBindingBase):RecyclerView.ViewHolder(rowBinding.root) {
        private val binding:RowMessageBindingBase = rowBinding
        fun bind(lesson: LessinChapterModel, pos:Int) {
            binding.lesson = lesson
            binding.typeface = deviceUtils.getAppFont()
            binding.executePendingBindings()
        }
    }

    /**
     * VideoActivity receives the lesson URL under the extra key "url".
     */
    private fun playVideo(url:String) {
        val videoIntent = Intent(context, VideoActivity::class.java)
        videoIntent.putExtra("url",url)
        context.startActivity(videoIntent)
    }

    fun showLoginFragment() {
        // Uses the activity's framework fragmentManager and shows LoginFragment under the tag
        // "my_fragment".
        val fm = (context as AppCompatActivity).fragmentManager
        val fragment = LoginFragment()
        fragment.show(fm,"my_fragment")
    }

    fun showOneUserDialog() {
        val builder = AlertDialog.Builder(context)
        // The dialog cannot be cancelled, so OK is the only way out; it calls SessionManager
        // logout and then finishes the host activity.
        builder.setTitle("Oops...").setMessage("Only One user can use this app").setCancelable(false).setPositiveButton("OK", object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                sessionStore.logout()
                (context as Activity).finish()
            }
        });
        builder.create().show()
    }
}
