package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.trevorindexinteractor.model.ContentConfig
import bbc.mobile.news.trevorindexinteractor.model.ImageConfig
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.LayoutConfig
import bbc.mobile.news.trevorindexinteractor.model.VideoPackageConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import javax.inject.Inject

/**
 * An index's configuration: its content URL (the content endpoint with the index id), the layout
 * and image endpoints, and the video package of the enabled newstream that lists this index. The
 * compact-mode setting applies only when [useLocalSettings] is set.
 */
class PolicyIndexConfigMapper @Inject constructor(private val useLocalSettings: Boolean) {

    fun map(id: String, content: EndpointConfig, layout: EndpointConfig, policy: PolicyConfig, compactMode: Boolean): IndexConfig {
        val videoPackage = policy.newstream?.instances
            ?.firstOrNull { it.enabled && it.newstreamIndexes.orEmpty().contains(id) }
            ?.let { VideoPackageConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, it.cpsId), content.fetchOptions, it.newstreamId) }
        return IndexConfig(
            ContentConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, id), content.fetchOptions),
            LayoutConfig(layout.uri, layout.fetchOptions),
            ImageConfig(policy.imageEndpoint.uri, policy.imageEndpoint.fetchOptions, policy.supportedImageWidths),
            videoPackage,
            policy.passportCategory.orEmpty(),
            useLocalSettings && compactMode)
    }
}
