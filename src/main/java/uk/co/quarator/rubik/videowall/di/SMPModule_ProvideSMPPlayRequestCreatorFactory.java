/*
 * Resolves an SMPPlayRequestCreator for Dagger by passing three dependencies to
 * createPlayRequestCreator on SMPModule.INSTANCE: an ImageTransformer, a media selector
 * configuration provider and an AV statistics provider factory. get() pulls each dependency from
 * its provider in that fixed order. It then calls the static provideSMPPlayRequestCreator, which
 * rejects a null result from the module.
 */
package uk.co.quarator.rubik.videowall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator;

public final class SMPModule_ProvideSMPPlayRequestCreatorFactory implements Factory<SMPPlayRequestCreator> {

	public SMPModule_ProvideSMPPlayRequestCreatorFactory(Provider<ImageTransformer> transformerProvider,
														 Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider,
														 Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory) {
		this.transformerProvider = transformerProvider;
		this.mediaSelectorConfigurationProvider = mediaSelectorConfigurationProvider;
		this.avStatisticsProviderFactory = avStatisticsProviderFactory;
	}

	@Override
	public SMPPlayRequestCreator get() {

		// Each provider is queried on every get(), so whether a fresh or shared instance comes
		// back depends on how that dependency is bound.
		ImageTransformer transformer = transformerProvider.get();
		SMPMediaSelectorConfigurationProvider provider = mediaSelectorConfigurationProvider.get();
		AVStatisticsProviderFactory providerFactory = avStatisticsProviderFactory.get();

		return provideSMPPlayRequestCreator(transformer, provider, providerFactory);
	}

	private Provider<ImageTransformer> transformerProvider;
	private Provider<SMPMediaSelectorConfigurationProvider> mediaSelectorConfigurationProvider;
	private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactory;

	public static SMPPlayRequestCreator
	provideSMPPlayRequestCreator(ImageTransformer transformer,
								 SMPMediaSelectorConfigurationProvider provider,
								 AVStatisticsProviderFactory providerFactory) {
		// Throws NullPointerException with this message if the module method returns null, because
		// this binding is not marked @Nullable.
		return Preconditions.checkNotNull(SMPModule.INSTANCE.
			createPlayRequestCreator(transformer, provider, providerFactory), "Cannot return null from a non-@Nullable @Provides method");
	}
}
