/*
 * Feedback screen: the user types a message, and tapping the submit view sends it as an analytics
 * event under the key "msg", then closes the screen. initViews binds the two lateinit views that
 * setListeners and onPause use, so it must run before them. onResume and onPause report the page
 * to MobclickAgent.
 */
package com.vallelia.eye.protection.activity

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.vallelia.eye.protection.R
import com.vallelia.eye.protection.base.BaseActivity
import com.umeng.analytics.MobclickAgent
import core.data.stats.EventUtil

class FeedBackActivity : BaseActivity() {

    lateinit var sub: TextView
    lateinit var edit: EditText

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }


    override fun initViews() {
        findViewById<Toolbar>(R.id.feedback_bar).setNavigationOnClickListener {
            finish()
        }

        sub = findViewById(R.id.feedback_sub)
        edit = findViewById(R.id.feedback_edit)

    }

    override fun initData() {}

    override fun setListeners() {
        // Show the keyboard once the layout has settled
        edit.postDelayed({
            edit.requestFocus()
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(edit, 0)
        }, 200)

        sub.setOnClickListener {
            val content = edit.text.toString()
            // Only spaces are stripped, so "   " becomes "" and shows the prompt toast, while text
            // of tabs or newlines alone still passes.
            if (content.replace(" ", "") != "") {
                // Disabling submit stops a second tap before finish() from sending a duplicate
                // event.
                sub.isEnabled = false
                val map: MutableMap<String, String> = HashMap()
                // Sends the raw text with its spaces, not the stripped copy checked above.
                map["msg"] = edit.text.toString()
                EventUtil.onEvent(applicationContext, "feedback", map)
                Toast.makeText(applicationContext, "感谢反馈", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(applicationContext, "请填写意见", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        // Hides the keyboard shown by the delayed focus request in setListeners.
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            edit.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

}
