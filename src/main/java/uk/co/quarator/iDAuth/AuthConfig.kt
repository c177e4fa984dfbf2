package uk.co.quarator.iDAuth

/**
 * How this app signs in: its client at the sign-in service and where the service's config lives.
 */
interface AuthConfig {
    val redirectUrl: String
    val clientId: String
    val userOrigin: String
    val idctaConfigUrl: String
    val context: String
    val isHybrid: Boolean
    val hideUnder13Registration: Boolean
}
