/*
 * Looks an endpoint up in the policy's map under endpointId.toLowerCaseName(). A null map or a
 * missing key gives null, which the status provider treats as undefined.
 */
package com.quarator.news.remoteconfiguration.endpoint

import android.content.Context
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType

class ProductionEndpointsConfiguration(context: Context) : BaseEndpointsConfiguration(context) {
    override fun findEndpoint(endpoints: Map<String, EndPointParam>?, endpointId: EndPointType): EndPointParam? {
        return endpoints?.get(endpointId.toLowerCaseName())
    }
}
