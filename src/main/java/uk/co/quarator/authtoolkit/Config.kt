/*
 * Holds the remote toolkit configuration as a Gson-mapped class whose property initializers act as
 * defaults. Gson creates it through the no-argument constructor, so any key missing from the JSON
 * leaves its field at the initial value.
 */
package uk.co.quarator.authtoolkit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Config {
    @SerializedName("is_otsi_enabled")
    var isOtsiEnabled = false

    /**
     * AuthToolkitDependencyFactory reads this once when it builds the monitoring request factory.
     */
    @SerializedName("monitoring_endpoint")
    var monitoringEndpoint = "https://monitoring.example/prod/"

    @SerializedName("token_replication_time")
    var tokenReplicationTime = 1

    @SerializedName("circuit_breaker_duration_seconds")
    var circuitBreakerDurationInSeconds = 120

    @SerializedName("id_upsell_endpoint")
    var accountViewConfigEndpoint = "https://files.example/id-upsell/idupsell.json"

    @SerializedName("experimentation_endpoint")
    var experimentationEndpoint = ""

    /**
     * AuthToolkitDependencyFactory reads this once through lastKnownConfig and passes it to
     * IDAuthCookieManager.
     */
    @SerializedName("cookie_blocklist")
    var cookieBlocklist = listOf(
        "ckns_id",
        "ckns_atkn",
        "ckns_rtkn",
        "ckns_idtkn",
        "ckns_sylphid",
        "ckpf_sylphid"
    )

    @SerializedName("custom_tab_allow_list")
    var allowList: List<String> =
        listOf("com.android.chrome", "com.brave.browser", "com.sec.android.app.sbrowser")

    @SerializedName("fallback_custom_tab")
    var fallBackCustomTab = "com.android.chrome"

    @SerializedName("sonos_allow_packages_list")
    var sonosAllowedPackages: List<String> =
        listOf("com.sonos.acr", "com.sonos.acr2", "uk.co.quarator.integrationapp")

    @SerializedName("federated_auth_enabled")
    var federatedAuthEnabled: Boolean = true

    @SerializedName("is_auto_signin_enabled")
    var autoSignInEnabledApps: List<String> = listOf("")

    @SerializedName("auto_signin_package_list")
    var autoSignInPackageList: List<String> = listOf("")

    @SerializedName("is_native_signin_enabled")
    var isNativeSignInEnabled: List<String> = listOf("")

    @SerializedName("scope")
    var scope: String = "explicit%20uid%20implicit%20pii%20core%20openid%20cr"
}
