/*
 * Popup settings; only whyRegisterURL can be read outside, the rest are private.
 */
package bbc.mobile.news.signin

data class SignInPopupConfig(private val isEnabled: Boolean,
                             private val mode: String,
                             val whyRegisterURL: String)
