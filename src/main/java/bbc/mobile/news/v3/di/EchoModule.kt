package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.news.echo.AtiEchoCreator
import uk.co.quarator.news.echo.EchoCreator

@Module
object EchoModule {
    /**
     * The app name and destination are fixed here. The producer is passed through even when null.
     * The internal sandbox endpoint setting, when set, is echo's test service.
     */
    @Provides
    @JvmStatic
    fun provideEchoCreator(context: Context, producer: Producer?): EchoCreator {
        return AtiEchoCreator(
                context,
                "news-mundo-android",
                Destination.WS_NEWS_LANGUAGES,
                producer,
                SharedPreferencesManager.getStringValue(R.string.pref_key_internal_sandbox_endpoint)
        )
    }

    /**
     * Producer is optional, and null reaches both the Echo creator and the analytics factory.
     */
    @Provides
    @JvmStatic
    fun provideProducer(): Producer? = null
}
