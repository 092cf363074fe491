/*
 * Logs process-wide lifecycle transitions reported by ProcessLifecycleOwner, with which App
 * registers it. onStart clears a first-start flag the first time the process comes to the
 * foreground.
 */
package com.vallelia.eye.protection

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner


class ProcessLifecycleObserver (application: App) : DefaultLifecycleObserver {

    private var firstStart = true

    override fun onCreate(owner: LifecycleOwner) {
        Log.e("AppObserver", "onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        // Set only once; later onStart calls leave the flag false.
        if (firstStart) {
            firstStart = false
        }
        Log.e("AppObserver", "onStart")
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.e("AppObserver", "onResume")
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.e("AppObserver", "onPause")
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.e("AppObserver", "onStop")
    }
}
