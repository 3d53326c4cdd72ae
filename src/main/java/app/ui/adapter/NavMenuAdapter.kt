/*
 * Shows navigation rows from NavMenuModel items and maps taps by list position rather than by item
 * content: position 0 opens ChangePasswordActivity, 1 opens PaymentActivity, 2 asks to confirm
 * logout. Reordering navList therefore changes what each row does, and rows past position 2 do
 * nothing when tapped. Confirming logout calls SessionManager logout and finishes the host, so the
 * context must be an Activity.
 */
package app.ui.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RowNavMenuBindingBase
import app.device.SessionManager
import com.bravozo.R
import com.bravozo.model.NavMenuModel
import com.bravozo.view.activity.ChangePasswordActivity
import com.bravozo.view.activity.PaymentActivity

class NavMenuAdapter(val context: Context, private val navList:List<NavMenuModel>) : RecyclerView.Adapter<NavMenuAdapter.NavMenuViewHolder>() {

    /**
     * Created on the first onCreateViewHolder call and shared by every later row.
     */
    private var inflater:LayoutInflater ?= null
    val sessionStore = SessionManager(context)

    override fun getItemCount(): Int {
        return navList.size
    }

    override fun onBindViewHolder(holder: NavMenuViewHolder, position: Int) {
        holder.bind(navList[position])
        // The listener is set again on every bind, so a recycled view acts on its current position
        // instead of the one it was first bound to.
        holder.itemView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                when(position) {
                    0 -> {
                        val navIntent = Intent(context,ChangePasswordActivity::class.java)
                        context.startActivity(navIntent)
                    }

                    1 -> {
                        val urlIntent = Intent(context,PaymentActivity::class.java)
                        context.startActivity(urlIntent)
                    }

                    2 -> {
                        val builder = AlertDialog.Builder(context)
                        // This dialog can be cancelled, and NO goes to NoOpDialogListener, so only
                        // YES changes the session.
                        builder.setTitle("Are you sure?").setMessage("Want to Logout").setCancelable(true).setPositiveButton("YES", object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface, which: Int) {
                                sessionStore.logout()
                                (context as Activity).finish()
                            }
                        }).setNegativeButton("NO", NoOpDialogListener)
                        builder.create().show()
                    }
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavMenuViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        val navBinding = DataBindingUtil.inflate<RowNavMenuBindingBase>(inflater!!,R.layout.row_nav_menu,parent,false)
        return NavMenuViewHolder(navBinding)
    }

    inner class NavMenuViewHolder(itemView: RowNavMenuBindingBase):RecyclerView.ViewHolder(itemView.root) {
        private val binding:RowNavMenuBindingBase = itemView
        /**
         * Only sets navMenu; the binding applies it on its next scheduled pass, not right away.
         */
        fun bind(navMenuModel: NavMenuModel){
            binding.navMenu = navMenuModel
        }
    }
}
