/*
 * Creates SMPPlayRequestCreator objects by calling their constructor directly with an
 * ImageTransformer, a media selector configuration provider and an AV statistics provider factory.
 * get() takes each one from its stored provider, in that order, and hands them to newInstance. A
 * constructor call cannot yield null, so, unlike the SMPModule-based factory, no null check
 * follows.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class SMPPlayRequestCreator_Factory implements Factory<SMPPlayRequestCreator> {

	public SMPPlayRequestCreator_Factory(Provider<ImageTransformer> transformerProvider,
										 Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider,
										 Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory) {
		this.transformerProvider = transformerProvider;
		this.mediaSelectorConfigurationProvider = mediaSelectorConfigurationProvider;
		this.avStatisticsProviderFactory = avStatisticsProviderFactory;
	}

	@Override
	public SMPPlayRequestCreator get() {

		// The providers are resolved again on every call, so each get() builds a separate creator.
		ImageTransformer transformer = transformerProvider.get();
		SMPMediaSelectorConfigurationProvider provider = mediaSelectorConfigurationProvider.get();
		AVStatisticsProviderFactory providerFactory = avStatisticsProviderFactory.get();

		return newInstance(transformer, provider, providerFactory);
	}

	private Provider<ImageTransformer> transformerProvider;
	private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider;
	private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

	public static SMPPlayRequestCreator
	newInstance(ImageTransformer transformer,
				SMPMediaSelectorConfigurationProvider mediaSelectorConfigurationProvider,
				AVStatisticsProviderFactory avStatisticsProviderFactory) {
		// Static path that builds the creator without going through any provider.
		return new SMPPlayRequestCreator(transformer, mediaSelectorConfigurationProvider, avStatisticsProviderFactory);
	}
}
