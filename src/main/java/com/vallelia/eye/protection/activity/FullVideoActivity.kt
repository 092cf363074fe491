/*
 * Bare activity with no layout. It reports resume and pause to UMPostUtils and turns off the exit
 * animation when it finishes.
 */
package com.vallelia.eye.protection.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dotools.umlibrary.UMPostUtils

class FullVideoActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        // Called right after super.finish(), so the closing transition runs with no enter or exit
        // animation.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        UMPostUtils.onActivityPause(this);
    }

    override fun onResume() {
        super.onResume()
        UMPostUtils.onActivityResume(this)
    }
}
