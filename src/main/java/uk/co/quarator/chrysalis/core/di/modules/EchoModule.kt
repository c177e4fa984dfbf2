package uk.co.quarator.chrysalis.core.di.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.analytics.sign_in.AuthToolkitEchoProvider
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.echo.AtiEchoCreator
import uk.co.quarator.news.echo.EchoCreator
import uk.co.quarator.nswapps.remoteconfig.news.AppConfigUseCase

/**
 * The analytics client of the core graph: made under the app's id for the edition's destination
 * (the UK and Welsh editions the default one, the World Service languages theirs), shared with the
 * sign-in toolkit.
 */
@Module
object EchoModule {

    @Provides
    fun provideEchoCreator(
        application: Application,
        context: Context,
        producer: Producer,
        appInfo: AppInfo,
        appFlavour: AppFlavour,
        appConfigUseCase: AppConfigUseCase,
    ): EchoCreator {
        val destination = when (appFlavour) {
            AppFlavour.Uk, AppFlavour.Cymru -> Destination.DEFAULT
            else -> Destination.WS_NEWS_LANGUAGES
        }
        return AtiEchoCreator(context, appInfo.appId, destination, producer)
    }

    @Provides
    @Singleton
    fun provideAuthToolkitEcho(echoCreator: EchoCreator): AuthToolkitEchoProvider = AuthToolkitEchoProvider(echoCreator)

    @Provides
    fun provideEcho(authToolkitEchoProvider: AuthToolkitEchoProvider): Echo = authToolkitEchoProvider.echo
}
