/*
 * Keeps a volatile, shared instance that can carry a splash holder.
 */
package app.instance

import app.splash.SplashHolder

class AppInstanceHolder {

    companion object {

        @Volatile
        var instance: AppInstanceHolder? = null

    }

    var splash: SplashHolder? = null

}
