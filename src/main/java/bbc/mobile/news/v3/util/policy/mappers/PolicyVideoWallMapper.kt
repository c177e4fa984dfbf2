package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import javax.inject.Inject

/** A video wall's configuration: the content endpoint with the wall's id. */
class PolicyVideoWallMapper @Inject constructor() {

    fun map(label: String, content: EndpointConfig): VideoWallConfig =
        VideoWallConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, label), content.fetchOptions)
}
