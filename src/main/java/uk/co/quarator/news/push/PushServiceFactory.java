/*
 * Assembles a PushService. It loads a push provider by reflection from a fixed list of class names
 * and initialises it. It then builds the configurators around one shared ConfigurationStore and
 * passes them all to BasePushService. The version helper is created before the test configurator
 * and receives it afterwards, so the Oreo check can honour the impersonation switch.
 */
package uk.co.quarator.news.push;

import android.content.Context;

public final class PushServiceFactory implements PushService.Factory {
    /**
     * Names are tried in order, and the first class that loads and instantiates is used.
     */
    private static final String[] PUSH_PROVIDER_CLASSES = {"uk.co.quarator.news.push.urbanairship.UrbanAirshipPushProvider"};

    public PushService createPushService(Context context, PushService.ChannelProvider channelProvider, PushProvider.CredentialsProvider credentialsProvider, PushService.ConfigurationStore configurationStore) {
        PushProvider provider = loadPushProvider();
        provider.initialize(context);

        final AndroidVersionHelperCanOverride androidVersionHelperCanOverride = new AndroidVersionHelperCanOverride();
        PushService.InternalConfigurator baseConfigurator = createInternalConfigurator(provider, configurationStore, androidVersionHelperCanOverride);
        PushService.LegacyConfigurator legacyConfigurator = new AndroidNAndBelowConfiguration(configurationStore);
        PushService.TestConfigurator testConfigurator = createTestConfigurator(provider, configurationStore);
        // This is set before the service is returned, so every version check made through the
        // service sees the test configurator.
        androidVersionHelperCanOverride.setTestConfigurator(testConfigurator);

        return new BasePushService(provider, credentialsProvider, channelProvider, createTagProvider(testConfigurator), baseConfigurator, legacyConfigurator, testConfigurator);
    }

    private TagProvider createTagProvider(PushService.TestConfigurator testConfigurator) {
        return new SimpleTagProvider(testConfigurator);
    }

    private PushService.InternalConfigurator createInternalConfigurator(PushProvider provider, PushService.ConfigurationStore configurationStore, AndroidVersionHelper versionHelper) {
        return new BaseConfigurator(provider, configurationStore, versionHelper);
    }

    private PushService.TestConfigurator createTestConfigurator(PushProvider provider, PushService.ConfigurationStore store) {
        return new TestModeConfigurator(provider, store);
    }

    private PushProvider loadPushProvider() {
        for (String pushProviderClass : PUSH_PROVIDER_CLASSES)  {
            PushProvider provider = instantiateProvider(pushProviderClass);
            if (provider != null) {
                return provider;
            }
        }

        // Reached when every listed class fails to load or instantiate, so service creation fails
        // with an exception instead of continuing with a null provider.
        throw new RuntimeException("No push provider implementation found");
    }

    private PushProvider instantiateProvider(String providerClassName) {
        try {
            Class<?> providerClass = Class.forName(providerClassName);
            // Requires an accessible no-argument constructor. Any failure, including a
            // ClassCastException for a class that is not a PushProvider, becomes null so the next
            // name is tried.
            return (PushProvider) providerClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
