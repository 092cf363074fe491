/*
 * Holds a reference to the current splash screen, if any.
 */
package app.splash

class SplashHolder {

    var splashScreen: SplashScreen? = null

}
