/*
 * Wraps a Context so callers can check connectivity, read the secure Android ID and get ready-made
 * UI pieces: a blocking alert, a spinner dialog returned unshown for the caller to show and
 * dismiss, and the app typeface, which is read from assets again on every call.
 */
package app.device

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.provider.Settings

class DeviceUtils(private val context: Context) {

    fun isNetworkConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)  as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // Returns false when there is no active network, so callers never receive a null.
        return networkInfo != null && networkInfo.isConnected
    }

    fun showAlert(title:String,msg:String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title).setMessage(msg).setCancelable(false).setPositiveButton("OK", null)
        val dialog = builder.create()
        dialog.show()
    }

    fun createLoadingDialog(): ProgressDialog {
        val pd = ProgressDialog(context)
        pd.setMessage("Loading...")
        pd.setTitle("Please wait")
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        pd.setCancelable(false)
        return pd
    }

    fun getAndroidId():String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getAppFont():Typeface {
        return Typeface.createFromAsset(context.assets, "fonts/AlgerianMesa.ttf")
    }
}
