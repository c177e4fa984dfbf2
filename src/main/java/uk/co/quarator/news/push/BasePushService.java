/*
 * Connects a push provider to the app's configuration. configure creates notification channels and
 * then configures the provider. enable subscribes to the current tags and disable turns push off,
 * and both save each emitted value as the stored notifications switch. start enables push in the
 * background unless the device is on the legacy platform with notifications switched off. The same
 * configurator objects are handed to the provider, so both sides read one shared state.
 */
package uk.co.quarator.news.push;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import uk.co.quarator.news.push.channel.NotificationChannelConfigurator;

class BasePushService implements PushService {
    private final PushProvider provider;
    private final PushProvider.CredentialsProvider credentialsProvider;
    private final ChannelProvider channelProvider;
    private final TagProvider tagProvider;
    private final InternalConfigurator internalConfigurator;
    private final LegacyConfigurator legacyConfigurator;
    private final TestConfigurator testConfigurator;

    BasePushService(PushProvider provider, PushProvider.CredentialsProvider credentialsProvider, ChannelProvider channelProvider,
                    TagProvider tagProvider, InternalConfigurator internalConfigurator, LegacyConfigurator legacyConfigurator, TestConfigurator testConfigurator) {
        this.provider = provider;
        this.credentialsProvider = credentialsProvider;
        this.channelProvider = channelProvider;
        this.tagProvider = tagProvider;
        this.internalConfigurator = internalConfigurator;
        this.legacyConfigurator = legacyConfigurator;
        this.testConfigurator = testConfigurator;
    }

    @Override
    public void configure(Context context, boolean isCompatibilityEnabled, UIConfigurator uiConfigurator) {
        // Channels are built before the provider is configured; the legacy flag and legacy
        // preferences are passed to the channel provider, which shapes the channels from them.
        NotificationChannelConfigurator.createChannels(context, channelProvider.buildChannels(internalConfigurator.isLegacyPlatform(), legacyConfigurator));
        provider.configure(uiConfigurator, internalConfigurator, legacyConfigurator, testConfigurator, credentialsProvider, isCompatibilityEnabled);
    }

    @Override
    public Configurator getConfigurator() {
        return internalConfigurator;
    }

    @Override
    public Observable<Boolean> disable() {
        // Each value emitted by provider.disable() is saved as the notifications-enabled
        // preference, so the store records whatever the provider reports.
        return provider.disable().doOnNext(enabled -> internalConfigurator.setNotificationsEnabled(enabled));
    }

    @Override
    public Observable<Boolean> enable() {
        // Tags are read when enable() builds the stream, so a change in test mode only takes
        // effect on a later enable() call.
        return provider.subscribe(tagProvider.getTags())
                .doOnNext(subscribed -> internalConfigurator.setNotificationsEnabled(subscribed));
    }

    @Override
    public void start() {
        // For example, on Oreo or later push is always started, while on a legacy device with the
        // preference stored as false nothing is subscribed.
        if (!internalConfigurator.isLegacyPlatform() || legacyConfigurator.isNotificationsEnabled()) {
            // The subscription runs on the io scheduler and errors are only logged, so a start
            // that fails before emitting leaves the stored preference unchanged.
            enable()
                    .subscribeOn(Schedulers.io())
                    .subscribe(ignored -> {},
                            error -> Timber.e("Push failed to start.  Error was %s", error.getMessage()));
        }
    }

    @Override
    public void setAnalyticsEnabled(boolean enabledWhenConfigurationCompletes) {
        provider.setEnabled(enabledWhenConfigurationCompletes);
    }

    @Override
    public LegacyConfigurator getLegacyConfigurator() {
        return legacyConfigurator;
    }
}
