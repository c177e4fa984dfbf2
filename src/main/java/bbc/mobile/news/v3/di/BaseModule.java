/*
 * Dagger module of shared bindings for endpoints, topic overrides, policy changes, statistics and
 * media player configuration. Each binding is a static method that constructs its object from the
 * arguments Dagger supplies. The @Singleton bindings are built once per component and shared,
 * while the unscoped ones yield a new object on each request.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.endpoints.InternalEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.provider.TopicOverrideProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.smp.stats.DummyUserInteractionStatisticsProvider;
import bbc.mobile.news.v3.util.MorphSearchEndpointProvider;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.JvmStatic;

import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * Abstract and holding only static methods, so the providers are called without a module instance.
 */
@Module
abstract class BaseModule {

   /**
    * The internal endpoints configuration: endpoints as the policy names them, unless the internal
    * endpoint settings override them (e.g. a sandbox host).
    */
   @Provides
   static BaseEndpointsConfiguration provideBaseEndpointsConfiguration(final Context context) {
      return new InternalEndpointsConfiguration(context);
   }

   @Provides
   @JvmStatic
   static UserInteractionStatisticsProvider provideUserInteractionStatisticsProvider() {
      // Unscoped, so each request gets a new DummyUserInteractionStatisticsProvider.
      return new DummyUserInteractionStatisticsProvider();
   }

   @Provides
   @Singleton
   static SearchEndpointProvider provideSearchEndpointProvider(RemoteConfigInteractor remoteConfigInteractor) {
      // Singleton, so every consumer reads search endpoints through one
      // MorphSearchEndpointProvider over the same RemoteConfigInteractor.
      return new MorphSearchEndpointProvider(remoteConfigInteractor);
   }

   @Provides
   @Singleton
   static TopicOverrideProvider provideTopicOverrideProvider(ModelFetcher<FollowingJsonModel> modelFetcher) {
      return new TopicOverrideProvider(modelFetcher);
   }

   @Provides
   @Singleton
   static PolicyChangeNotifier providePolicyChangeNotifier(PolicyFetcher policyFetcher) {
      // Singleton, so all consumers share one notifier built on the injected PolicyFetcher.
      return new PolicyChangeNotifier(policyFetcher);
   }

   @Provides
   static SmpAgentConfig provideSmpAgentConfig() {
      // Unscoped: createSmpAgentConfig runs again for each request.
      return UserAgentUtilKt.createSmpAgentConfig();
   }
}
