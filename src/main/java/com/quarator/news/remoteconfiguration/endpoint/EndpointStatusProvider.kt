package com.quarator.news.remoteconfiguration.endpoint

import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy

class EndpointStatusProvider(private val configuration: BaseEndpointsConfiguration) {
    /**
     * Determines if a particular endpoint is defined in the config but not flagged green
     *
     * @param endpoints The configured endpoints, if present
     * @param endPoint  The endpoint to look for
     * @return      True if the endpoint is defined and not green
     */
    private fun isEndpointDown(endpoints: Map<String, EndPointParam>?, endPoint: EndPointType): Boolean {
        // Inside evaluateFlagpole this runs only once the endpoint is known to exist. The null
        // check matters only for other callers.
        val endpoint = configuration.findEndpoint(endpoints, endPoint)
        return endpoint != null && !endpoint.isFlagGreen
    }

    /**
     * Order matters. A missing endpoint is undefined even with the kill switch on, and the kill
     * switch outranks a non-green flag.
     */
    fun evaluateFlagpole(model: Policy, endPointType: EndPointType): EndpointFlagpoleModifier.Flagpole {
        return when {
            isEndpointMissing(model.endpoints, endPointType) -> EndpointFlagpoleModifier.Flagpole.STATE_UNDEFINED
            model.killSwitch -> EndpointFlagpoleModifier.Flagpole.STATE_CANNOT_INTERACT
            isEndpointDown(model.endpoints, endPointType) -> EndpointFlagpoleModifier.Flagpole.STATE_MARKED_DOWN
            else -> EndpointFlagpoleModifier.Flagpole.STATE_AVAILABLE
        }
    }

    /**
     * Repeats the lookup that isEndpointDown makes. A null endpoints map also counts as missing.
     */
    private fun isEndpointMissing(endPoints: Map<String, EndPointParam>?, endPoint: EndPointType): Boolean {
        val endpoint = configuration.findEndpoint(endPoints, endPoint)
        return endpoint == null
    }
}
