/*
 * Binds a sign-in provider with no sign-in and creates the shared Echo instance.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.signin.NoSignInProvider
import bbc.mobile.news.signin.SignInProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.echo.EchoCreator

@Module
class NoSignInProviderModule {
    @Provides
    fun provideSignInProvider(): SignInProvider = NoSignInProvider()

    /**
     * Singleton, so EchoCreator.create() runs once per component and every consumer shares that
     * Echo.
     */
    @Provides
    @Singleton
    fun provideEcho(echoCreator: EchoCreator): Echo {
        return echoCreator.create()
    }
}
