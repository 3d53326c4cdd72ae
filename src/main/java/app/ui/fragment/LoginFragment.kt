package app.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import com.bravozo.R
import com.bravozo.view.activity.LoginActivity

/**
 * Shown by LessonAdapter for a locked lesson: it needs a paid account. Offers the login screen;
 * back, an outside tap or Cancel dismiss it.
 */
class LoginFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
                .setTitle(R.string.locked_lesson_title)
                .setMessage(R.string.locked_lesson_message)
                .setPositiveButton(R.string.login) { _, _ -> startActivity(Intent(activity, LoginActivity::class.java)) }
                .setNegativeButton(R.string.cancel, null)
                .create()
    }
}
