/*
 * A DialogFragment that builds a TimePickerDialog from the listener, hour and minute that
 * newInstance fills in. A fragment created any other way opens at 00:00 with no listener.
 */
package com.vallelia.eye.protection.ui.time

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * A 24-hour time picker; the picked time goes to the listener.
 */
class MyTimePickerDialog : DialogFragment() {

    private var listener: TimePickerDialog.OnTimeSetListener? = null
    private var hour = 0
    private var minute = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The final true selects 24-hour mode.
        return TimePickerDialog(requireActivity(), listener, hour, minute, true)
    }

    companion object {
        fun newInstance(listener: TimePickerDialog.OnTimeSetListener, hour: Int, minute: Int): MyTimePickerDialog {
            val dialog = MyTimePickerDialog()
            dialog.listener = listener
            dialog.hour = hour
            dialog.minute = minute
            return dialog
        }
    }
}
