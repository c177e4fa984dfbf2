/*
 * Holds the AuthConfig values; hybrid mode and hiding under-13 registration both default to off.
 */
package uk.co.quarator.iDAuth

data class V5AuthConfig(
    override val redirectUrl: String,
    override val clientId: String,
    override val userOrigin: String,
    override val idctaConfigUrl: String,
    override val context: String,
    override val isHybrid: Boolean = false,
    override val hideUnder13Registration: Boolean = false
) : AuthConfig
