/*
 * Runs a composable screen inside a Koin application built from the gateways, actions and config
 * the caller passes in. The application is kept in one stored field, so compositions reuse it. The
 * first composition creates it and hands it to startKoin, and later ones hand the same instance to
 * updateModules. stopKoin clears the field, so the next composition starts over.
 */
package uk.co.quarator.search.services

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import org.koin.android.ext.koin.androidContext
import org.koin.compose.KoinIsolatedContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import uk.co.quarator.search.config.ConfigGateway
import uk.co.quarator.search.interactions.SearchActions
import uk.co.quarator.search.models.HostAppConfig
import uk.co.quarator.search.monitoring.MonitoringGateway
import uk.co.quarator.search.remote.SearchGateway
import uk.co.quarator.search.stats.StatsGateway

/**
 * Dependency Injection setup using Koin.
 */
internal object KoinManager {
    /**
     * Null before the first composition and after stopKoin, and its value picks the start or
     * update branch below.
     */
    private var koinApplication: KoinApplication? = null

    /**
     * The top level @Composable function, running [screen] inside an isolated Koin context.
     */
    @Composable
    internal fun WithDependencyInjection(
        searchGateway: SearchGateway,
        configGateway: ConfigGateway,
        statsGateway: StatsGateway,
        searchActions: SearchActions,
        hostAppConfig: HostAppConfig,
        monitoringGateway: MonitoringGateway,
        screen: @Composable () -> Unit
    ) {
        val context = LocalContext.current
        val app = setupKoin(context)
        // This is read before the assignment below, so a non-null value means an earlier
        // composition already stored this same app.
        koinApplication?.run {
            updateModules(
                app, searchGateway, statsGateway, configGateway, monitoringGateway, searchActions, hostAppConfig
            )
        } ?: run {
            startKoin(
                app, searchGateway, statsGateway, configGateway, monitoringGateway, searchActions, hostAppConfig
            )
        }
        koinApplication = app

        // The screen resolves its dependencies from this app rather than from a global Koin
        // context.
        KoinIsolatedContext(app) {
            screen()
        }
    }

    fun stopKoin() {
        // Clearing the field makes the next composition build a new app instead of reusing the
        // stopped one.
        org.koin.core.context.stopKoin()
        koinApplication = null
    }

    private fun setupKoin(context: Context): KoinApplication {
        return koinApplication ?: createApp(context)
    }

    private fun createApp(context: Context) = koinApplication {
        androidContext(context.applicationContext)
    }
}
