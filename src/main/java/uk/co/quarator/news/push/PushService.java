/*
 * Defines the push service API and the small interfaces it is built from. Configurator exposes
 * state to callers, and InternalConfigurator adds the notifications switch the service uses to
 * record results. LegacyConfigurator reads the preferences used on the legacy platform, and
 * ConfigurationStore is keyed by string resource ids. ChannelProvider builds channel settings from
 * the legacy flag, and TestConfigurator supplies test-mode credentials and the version override.
 */
package uk.co.quarator.news.push;

import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import io.reactivex.Observable;

import java.util.List;

import uk.co.quarator.news.push.analytics.Analytics;

public interface PushService {
    void configure(Context context, boolean isCompatibilityEnabled, UIConfigurator uiConfig);
    void setAnalyticsEnabled(boolean enabledState);
    LegacyConfigurator getLegacyConfigurator();
    /**
     * enable and disable emit the provider's resulting state, which BasePushService also saves as
     * the notifications preference.
     */
    Observable<Boolean> enable();
    Observable<Boolean> disable();
    /**
     * start does not return its stream, so callers cannot observe failures, which are only logged.
     */
    void start();
    Configurator getConfigurator();

    interface Configurator {
        boolean isRegistered();
        boolean isLegacyPlatform();
        boolean isEnabled();
        void setSoundEnabled(boolean soundEnabled);
    }

    interface InternalConfigurator extends Configurator {
        void setNotificationsEnabled(boolean enabled);
    }

    interface LegacyConfigurator {
        boolean isNotificationsEnabled();
        boolean isSoundEnabled();
    }

    interface UIConfigurator {
        @DrawableRes int getIconRes();
        @ColorInt int getColor();
        String getTitle();
        Uri getSoundUri();
        String getChannelId();
        PendingIntent createPendingIntent(PushProvider.ProviderNotification providerNotification);
    }

    interface PendingIntentFactory {
        PendingIntent createPendingIntent(PushProvider.ProviderNotification providerNotification);
    }

    interface ConfigurationStore {
        /**
         * Keys are string resource ids, so writers and readers such as BaseConfigurator and
         * AndroidNAndBelowConfiguration must use the same resource to reach the same value.
         */
        String getString(@StringRes int keyId, String defaultValue);
        boolean getBoolean(@StringRes int keyId, boolean defaultValue);
        void putBoolean(@StringRes int keyId, boolean boolValue);
    }

    interface ChannelProvider {
        /**
         * isLegacyDevice is a boxed Boolean; BasePushService passes the result of
         * isLegacyPlatform.
         */
        List<ChannelConfiguration> buildChannels(Boolean isLegacyDevice, LegacyConfigurator legacyConfigurator);
    }

    interface ChannelConfiguration {
        enum Priority { AUDIO, DISABLED, QUIET, NOISY }

        String getId();
        String getName();
        Priority getPriority();
        /**
         * A channel may have no sound, in which case this returns null.
         */
        @Nullable Uri getSound();
        boolean isDefault();
    }

    interface TestConfigurator {
        boolean isTestModeEnabled();
        boolean isImpersonatingAndroidN();
        String getFcmId();
        String getNotificationClientKey();
        String getNotificationSecret();
    }

    interface Dependencies {
        Analytics getAnalytics();
    }

    /**
     * Marker interface with no methods, implemented by PushServiceFactory.
     */
    interface Factory {
    }
}
