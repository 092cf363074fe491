/*
 * A dialog without a title that drives its Callback. When it appears it asks the host to save the
 * last-run time and refresh. The switch reports every toggle, and OK calls onEnable before
 * closing.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.Switch
import com.vallelia.eye.protection.R

/**
 * The daily reminder: its switch turns the reminder on or off, its button closes it.
 */
class SwitchDialog(context: Context, private val callback: Callback) : Dialog(context) {

    interface Callback {
        fun saveLastRunTime()
        fun onResume()
        fun onSwitchChanged(checked: Boolean)
        fun onEnable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_switch)
        // Registered in onCreate, which runs during the first show(), so the listener is already
        // in place when the dialog appears.
        setOnShowListener {
            callback.saveLastRunTime()
            callback.onResume()
        }
        findViewById<Switch>(R.id.dialog_notification_switch)
            .setOnCheckedChangeListener { _, checked -> callback.onSwitchChanged(checked) }
        findViewById<Button>(R.id.dialog_ok).setOnClickListener {
            callback.onEnable()
            dismiss()
        }
    }
}
