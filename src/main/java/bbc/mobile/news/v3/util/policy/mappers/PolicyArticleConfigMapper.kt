/*
 * Builds an article's ArticleConfig from the content endpoint and the remote policy, and keeps no
 * state between calls.
 */
package bbc.mobile.news.v3.util.policy.mappers

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.ContentConfig
import bbc.mobile.news.trevorarticleinteractor.model.FeatureConfig
import bbc.mobile.news.trevorarticleinteractor.model.ImageConfig
import bbc.mobile.news.trevorarticleinteractor.model.VisualJournalismConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndpointConfig
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import javax.inject.Inject

/** An article's configuration: its content URL, the image and visual journalism endpoints, which features are on. */
class PolicyArticleConfigMapper @Inject constructor() {

    /**
     * The article id is put into the content URI by substituteCpsId. Each feature keeps its key
     * and is reduced to its enabled flag, so features named a and b, with only a enabled, give
     * {a=true, b=false}. A null passport category becomes an empty string.
     */
    fun map(articleId: String, content: EndpointConfig, policy: PolicyConfig): ArticleConfig =
        ArticleConfig(
            ContentConfig(BaseEndpointsConfiguration.substituteCpsId(content.uri, articleId), content.fetchOptions),
            ImageConfig(policy.imageEndpoint.uri, policy.imageEndpoint.fetchOptions, policy.supportedImageWidths),
            VisualJournalismConfig(policy.vjEndpoint.uri),
            FeatureConfig(policy.featureSet.mapValues { it.value.enabled }),
            policy.passportCategory.orEmpty())
}
