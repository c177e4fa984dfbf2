/*
 * Builds PolicyConfigInteractor objects for Dagger from eight dependency providers: the remote and
 * local configuration use cases, five policy mappers and the endpoints configuration. create wraps
 * the providers in a factory. get resolves each provider and passes the results to newInstance,
 * which calls the interactor constructor directly. Argument order is the same in every method and
 * must stay in line with that constructor.
 */
package bbc.mobile.news.v3.util.policy;

import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases;

/**
 * Implements Dagger's Factory, so the interactor can be requested anywhere a Provider of it is
 * accepted.
 */
public final class PolicyConfigInteractor_Factory implements Factory<PolicyConfigInteractor> {

    /**
     * Providers are kept unresolved; nothing is fetched until get is called.
     */
    private final Provider<RemoteConfigUseCases> remoteConfigUseCases;
    private final Provider<LocalConfigUseCases> localConfigUseCases;
    private final Provider<PolicyVideoWallMapper> videoWallMapper;
    private final Provider<PolicyIndexConfigMapper> indexConfigMapper;
    private final Provider<PolicyArticleConfigMapper> articleConfigMapper;
    private final Provider<PolicySearchConfigMapper> searchConfigMapper;
    private final Provider<PolicyAblConfigMapper> ablConfigMapper;
    private final Provider<BaseEndpointsConfiguration> endpointsConfiguration;

    public PolicyConfigInteractor_Factory(
            Provider<RemoteConfigUseCases> remoteConfigUseCases,
            Provider<LocalConfigUseCases> localConfigUseCases,
            Provider<PolicyVideoWallMapper> videoWallMapper,
            Provider<PolicyIndexConfigMapper> indexConfigMapper,
            Provider<PolicyArticleConfigMapper> articleConfigMapper,
            Provider<PolicySearchConfigMapper> searchConfigMapper,
            Provider<PolicyAblConfigMapper> ablConfigMapper,
            Provider<BaseEndpointsConfiguration> endpointsConfiguration) {
        // Keeps each provider exactly as passed; none is called during construction.
        this.remoteConfigUseCases = remoteConfigUseCases;
        this.localConfigUseCases = localConfigUseCases;
        this.videoWallMapper = videoWallMapper;
        this.indexConfigMapper = indexConfigMapper;
        this.articleConfigMapper = articleConfigMapper;
        this.searchConfigMapper = searchConfigMapper;
        this.ablConfigMapper = ablConfigMapper;
        this.endpointsConfiguration = endpointsConfiguration;
    }

    /**
     * Static entry point equivalent to the constructor, used to obtain a factory without calling
     * new.
     */
    public static PolicyConfigInteractor_Factory create(
            Provider<RemoteConfigUseCases> remoteConfigUseCases,
            Provider<LocalConfigUseCases> localConfigUseCases,
            Provider<PolicyVideoWallMapper> videoWallMapper,
            Provider<PolicyIndexConfigMapper> indexConfigMapper,
            Provider<PolicyArticleConfigMapper> articleConfigMapper,
            Provider<PolicySearchConfigMapper> searchConfigMapper,
            Provider<PolicyAblConfigMapper> ablConfigMapper,
            Provider<BaseEndpointsConfiguration> endpointsConfiguration) {
        return new PolicyConfigInteractor_Factory(
                remoteConfigUseCases,
                localConfigUseCases,
                videoWallMapper,
                indexConfigMapper,
                articleConfigMapper,
                searchConfigMapper,
                ablConfigMapper,
                endpointsConfiguration);
    }

    /**
     * Constructs an interactor from already resolved dependencies, for callers that hold instances
     * rather than providers.
     */
    public static PolicyConfigInteractor newInstance(
            RemoteConfigUseCases remoteConfigUseCases,
            LocalConfigUseCases localConfigUseCases,
            PolicyVideoWallMapper videoWallMapper,
            PolicyIndexConfigMapper indexConfigMapper,
            PolicyArticleConfigMapper articleConfigMapper,
            PolicySearchConfigMapper searchConfigMapper,
            PolicyAblConfigMapper ablConfigMapper,
            BaseEndpointsConfiguration endpointsConfiguration) {
        return new PolicyConfigInteractor(
                remoteConfigUseCases,
                localConfigUseCases,
                videoWallMapper,
                indexConfigMapper,
                articleConfigMapper,
                searchConfigMapper,
                ablConfigMapper,
                endpointsConfiguration);
    }

    /**
     * Calls every provider's get on each invocation and builds a new interactor each time; whether
     * the dependencies themselves are shared depends on how each provider is scoped.
     */
    @Override
    public PolicyConfigInteractor get() {
        // Providers are resolved left to right in the constructor's parameter order, so any side
        // effects of resolving them happen in that order.
        return newInstance(
                remoteConfigUseCases.get(),
                localConfigUseCases.get(),
                videoWallMapper.get(),
                indexConfigMapper.get(),
                articleConfigMapper.get(),
                searchConfigMapper.get(),
                ablConfigMapper.get(),
                endpointsConfiguration.get());
    }
}
