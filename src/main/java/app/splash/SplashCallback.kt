/*
 * Callback notified when the splash countdown ends.
 */
package app.splash

interface SplashCallback {
    fun onShow()

    fun onSuccess()


}
