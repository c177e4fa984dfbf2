package bbc.mobile.news.signin

/**
 * The sign-in settings from the app's policy; the sign-in toolkit's config is mapped from them.
 */
data class SignInConfig(val isEnabled: Boolean,
                        private val isForceSignOut: Boolean,
                        val redirectUrl: String,
                        val clientId: String,
                        val userOrigin: String,
                        val flagpoleUrl: String,
                        val context: String)
