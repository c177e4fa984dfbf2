/*
 * Sign-in settings built from a ConfigMap: the companion's from reads each property under a fixed
 * snake_case key through booleanFor or stringFor, and the result is a data class compared by
 * value.
 */
package uk.co.quarator.nswapps.remoteconfig.news.data

import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

data class SignInConfigProps (
        val forceSignOut: Boolean,
        val redirectUrl: String,
        val clientId: String,
        val userOrigin: String,
        val idctaConfigUrl: String,
        val context: String,
        val isHybrid: Boolean,
        val registrarAPIKey: String,
        val registrarProductName: String,
        val registrarURL: String
) {
    companion object {
        /**
         * Key names differ from property names in places, such as sign_in_context feeding context
         * and is_force_sign_out feeding forceSignOut, so renaming a property leaves its config key
         * unchanged.
         */
        fun from(config: ConfigMap) = SignInConfigProps(
                forceSignOut = config.booleanFor("is_force_sign_out"),
                redirectUrl = config.stringFor("redirect_url"),
                clientId = config.stringFor("client_id"),
                userOrigin = config.stringFor("user_origin"),
                idctaConfigUrl = config.stringFor("idcta_config_url"),
                context = config.stringFor("sign_in_context"),
                isHybrid = config.booleanFor("is_hybrid"),
                registrarAPIKey = config.stringFor("registrar_api_key"),
                registrarProductName = config.stringFor("registrar_product_name"),
                registrarURL = config.stringFor("registrar_url")
        )
    }
}
