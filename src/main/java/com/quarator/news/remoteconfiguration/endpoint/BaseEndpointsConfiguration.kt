/*
 * Holds request parameters shared by endpoint lookups and leaves finding an endpoint in a policy's
 * map to subclasses. The parameters are read from string resources once, at construction.
 */
package com.quarator.news.remoteconfiguration.endpoint

import android.content.Context
import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType

abstract class BaseEndpointsConfiguration(context: Context) {
    val parameters: MutableMap<String, String> = HashMap()
    abstract fun findEndpoint(endpoints: Map<String, EndPointParam>?, endpointId: EndPointType): EndPointParam?

    init {
        parameters["app_flavour"] = context.getString(R.string.flavor_version)
        // Falls back to "default" when the version string does not start with three dotted
        // numbers.
        parameters["public_version_no"] = extractVersionNumber(context) ?: "default"
    }

    /**
     * Keeps only the leading digits-dot-digits-dot-digits part, so "5.3.1-rc2" gives "5.3.1" and
     * "beta" gives null.
     */
    private fun extractVersionNumber(context: Context): String? =
        "^\\d+\\.\\d+\\.\\d+".toRegex()
            .find(context.getString(R.string.version_name))?.value

    fun getFlavour(): String? = parameters["app_flavour"]

    companion object {
        fun substituteCpsId(endpointUrl: String, cpsId: String?): String {
            return cpsId?.let {
                // With cpsId "42", "a/{cps_id}/b" becomes "a/42/b" and "a/" becomes "a/42". A null
                // cpsId returns the url unchanged.
                if (endpointUrl.contains("{cps_id}")) endpointUrl.replace("{cps_id}", it) else "$endpointUrl$it"
            } ?: endpointUrl
        }
    }
}
