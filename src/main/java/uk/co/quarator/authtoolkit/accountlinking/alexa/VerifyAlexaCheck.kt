/*
 * Contract for detecting the target app and launching linking.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa

interface VerifyAlexaCheck {
    fun isAlexaAppInstalled(): Boolean
    fun launchAppToAppLinking(url: String, showAlertDialog: () -> Unit)
}
