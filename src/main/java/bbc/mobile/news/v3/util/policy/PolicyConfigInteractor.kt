/*
 * Answers the five content interactors by reading streams from the remote and local configuration
 * use cases and handing the latest values to one injected mapper per interactor. Requests built
 * with combineLatest emit nothing until each of their sources has emitted once. After that, a new
 * value from any one source reruns the mapper with the last values of the others.
 */
package bbc.mobile.news.v3.util.policy

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallConfig
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.PolicyConfig
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import javax.inject.Inject
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.model.ABLConfig
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.model.SearchConfig

/**
 * The configuration every content interactor asks for, taken from the remote policy (endpoints,
 * image and visual journalism settings, features) and the device's compact-mode setting. Each
 * stream emits again when the policy or the setting changes.
 */
class PolicyConfigInteractor @Inject constructor(
    private val remoteConfigUseCases: RemoteConfigUseCases,
    private val localConfigUseCases: LocalConfigUseCases,
    private val videoWallMapper: PolicyVideoWallMapper,
    private val indexConfigMapper: PolicyIndexConfigMapper,
    private val articleConfigMapper: PolicyArticleConfigMapper,
    private val searchConfigMapper: PolicySearchConfigMapper,
    private val ablConfigMapper: PolicyAblConfigMapper,
    private val endpointsConfiguration: BaseEndpointsConfiguration
) : IndexConfigUseCase, ArticleConfigUseCase, VideoWallConfigUseCase, SearchConfigUseCase, ABLConfigUseCase {

    /**
     * Drops null policies so the mappers always receive a non-null PolicyConfig. Until a non-null
     * policy arrives, fetchIndex and fetchConfig emit nothing.
     */
    private fun policyConfig(): Observable<PolicyConfig> =
        remoteConfigUseCases.observePolicyConfig().filter { it != null }.map { it!! }

    /**
     * The index id is fixed at call time and goes to the mapper with every combination. For
     * example, toggling compact mode reruns the mapper with the last content endpoint, layout
     * endpoint and policy, which gives a new IndexConfig for the same id.
     */
    override fun fetchIndex(id: String): Observable<IndexConfig> =
        Observable.combineLatest(
            remoteConfigUseCases.observeEndpointConfig(EndPointType.CONTENT),
            remoteConfigUseCases.observeEndpointConfig(EndPointType.LAYOUT),
            policyConfig(),
            localConfigUseCases.compactModeChanges(),
            Function4 { content, layout, policy, compactMode -> indexConfigMapper.map(id, content, layout, policy, compactMode) })

    /**
     * Only the content endpoint and the policy feed an article. Compact mode is not combined here,
     * so toggling it produces no new ArticleConfig.
     */
    override fun fetchConfig(articleId: String): Observable<ArticleConfig> =
        Observable.combineLatest(
            remoteConfigUseCases.observeEndpointConfig(EndPointType.CONTENT),
            policyConfig(),
            BiFunction { content, policy -> articleConfigMapper.map(articleId, content, policy) })

    /**
     * One config per emission of the content endpoint. No policy is involved, so this can emit
     * before any policy has arrived.
     */
    override fun fetchVideoWallConfig(label: String): Observable<VideoWallConfig> =
        remoteConfigUseCases.observeEndpointConfig(EndPointType.CONTENT)
            .map { content -> videoWallMapper.map(label, content) }

    /**
     * Uses the search endpoint alone. The mapper needs no id, so it is passed as a function
     * reference.
     */
    override fun fetchSearchConfig(): Observable<SearchConfig> =
        remoteConfigUseCases.observeEndpointConfig(EndPointType.SEARCH_ARTICLES)
            .map(searchConfigMapper::map)

    /**
     * Version and flavour are read inside the combiner, so each emission takes their values at
     * that moment. A missing public_version_no or a null flavour becomes an empty string.
     */
    override fun fetchAblConfig(serviceId: String): Observable<ABLConfig> =
        Observable.combineLatest(
            remoteConfigUseCases.observeEndpointConfig(EndPointType.ABL),
            localConfigUseCases.compactModeChanges(),
            BiFunction { abl, compactMode ->
                ablConfigMapper.map(serviceId, abl, compactMode,
                    endpointsConfiguration.parameters["public_version_no"].orEmpty(), endpointsConfiguration.getFlavour().orEmpty())
            })
}
