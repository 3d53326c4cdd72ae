/*
 * A shared dialog button listener that ignores clicks, so the dialog just dismisses.
 */
package app.ui.adapter

import android.content.DialogInterface

internal object NoOpDialogListener: DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // Do nothing
    }
}
