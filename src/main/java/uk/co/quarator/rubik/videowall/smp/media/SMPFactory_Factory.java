/*
 * Builds SMPFactory objects for Dagger from five dependencies: an Android Context, a user
 * interaction statistics provider, UI config options, an artwork fetcher and an SMP agent config.
 * The constructor and create() only store the providers. get() resolves each provider in
 * declaration order and passes the results to newInstance, which calls the SMPFactory constructor
 * with the same argument order.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

public final class SMPFactory_Factory implements Factory<SMPFactory> {
	private final Provider<Context> contextProvider;
	private final Provider<UserInteractionStatisticsProvider> statisticsProviderProvider;
	private final Provider<UiConfigOptions> uiConfigOptionsProvider;
	private final Provider<ArtworkFetcher> artworkFetcherProvider;
	private final Provider<SmpAgentConfig> smpAgentConfigProvider;

	public SMPFactory_Factory(Provider<Context> contextProvider,
							  Provider<UserInteractionStatisticsProvider> statisticsProviderProvider,
							  Provider<UiConfigOptions> uiConfigOptionsProvider,
							  Provider<ArtworkFetcher> artworkFetcherProvider,
							  Provider<SmpAgentConfig> smpAgentConfigProvider) {
		this.contextProvider = contextProvider;
		this.statisticsProviderProvider = statisticsProviderProvider;
		this.uiConfigOptionsProvider = uiConfigOptionsProvider;
		this.artworkFetcherProvider = artworkFetcherProvider;
		this.smpAgentConfigProvider = smpAgentConfigProvider;
	}

	@Override
	public SMPFactory get() {
		// Resolves every provider on each call, so each get() yields a new SMPFactory, and its
		// dependencies are shared only as far as the providers' bindings share them.
		return newInstance(contextProvider.get(),
			statisticsProviderProvider.get(),
			uiConfigOptionsProvider.get(),
			artworkFetcherProvider.get(),
			smpAgentConfigProvider.get());
	}

	public static SMPFactory_Factory create(Provider<Context> contextProvider,
											Provider<UserInteractionStatisticsProvider> statisticsProviderProvider,
											Provider<UiConfigOptions> uiConfigOptionsProvider,
											Provider<ArtworkFetcher> artworkFetcherProvider,
											Provider<SmpAgentConfig> smpAgentConfigProvider) {
		// Keeps the providers unresolved, and none is queried until get() runs.
		return new SMPFactory_Factory(contextProvider,
			statisticsProviderProvider,
			uiConfigOptionsProvider,
			artworkFetcherProvider,
			smpAgentConfigProvider);
	}

	public static SMPFactory newInstance(Context context,
										 UserInteractionStatisticsProvider statisticsProvider,
										 UiConfigOptions uiConfigOptions,
										 ArtworkFetcher artworkFetcher,
										 SmpAgentConfig smpAgentConfig) {
		// The arguments must stay in this order to match the SMPFactory constructor's parameter
		// list.
		return new SMPFactory(context, statisticsProvider, uiConfigOptions, artworkFetcher, smpAgentConfig);
	}
}
