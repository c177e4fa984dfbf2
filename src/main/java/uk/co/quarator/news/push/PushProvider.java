/*
 * Defines the contract a push provider fulfils. PushServiceFactory calls initialize with a Context
 * right after loading the provider, and BasePushService then calls configure, subscribe, disable
 * and the state queries. subscribe and disable report the resulting enabled state as an Observable
 * of Boolean.
 */
package uk.co.quarator.news.push;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.Observable;

import java.util.List;

public interface PushProvider {
    /**
     * Notifications are Parcelable so they can travel as intent extras in PushEventSender's
     * broadcasts.
     */
    interface ProviderNotification extends Parcelable {
        String getBody();
        int getType();
        String getLink();
        long getTimestamp();
    }

    interface CredentialsProvider {
        interface Credentials {}

        Credentials getCredentials(PushService.TestConfigurator testConfigurator);
    }

    void initialize(Context context);
    void configure(
            PushService.UIConfigurator uiConfigurator,
            PushService.Configurator configurator,
            PushService.LegacyConfigurator legacyConfigurator,
            PushService.TestConfigurator testConfigurator,
            CredentialsProvider credentialsProvider,
            boolean compatibilityEnabled);
    boolean isRegistered();
    boolean isEnabled();
    void setEnabled(boolean updatesEnabled);
    Observable<Boolean> subscribe(List<String> tags);
    Observable<Boolean> disable();
}
