/*
 * Holds sign-in settings; only isEnabled is public, but the private fields still count in the data
 * class's equals, hashCode, copy and toString.
 */
package bbc.mobile.news.signin

data class SignInConfig(val isEnabled: Boolean,
                        private val isForceSignOut: Boolean,
                        private val redirectUrl: String,
                        private val clientId: String,
                        private val userOrigin: String,
                        private val flagpoleUrl: String,
                        private val context: String)
