/*
 * Supplies the push opt-in message and push service to the Dagger graph as an object module.
 * Neither provider is scoped, so each injection builds a new OptInMessage and a new PushService.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.v3.ui.preference.SettingsActivity
import dagger.Module
import dagger.Provides
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.PushServiceFactory
import uk.co.quarator.news.pushui.optin.Callback
import uk.co.quarator.news.pushui.optin.OptInMessage

@Module
object PushServiceModule {
    @Provides
    fun createOptInMessage(context: Context, callback: Callback): OptInMessage {
        // The opt-in message is given the settings screen intent, built from the injected context.
        return OptInMessage(callback, SettingsActivity.createIntent(context))
    }

    @Provides
    fun providePushService(context: Context, channelProvider: PushService.ChannelProvider, credentialsProvider: PushProvider.CredentialsProvider, configStore: PushService.ConfigurationStore): PushService {
        return PushServiceFactory().createPushService(context, channelProvider, credentialsProvider, configStore)
    }
}
