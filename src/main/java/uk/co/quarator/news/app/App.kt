/*
 * Application entry point for the news app. It lazily builds a Dagger CoreComponent from the app,
 * its context, its configuration, the app info and an Optimizely project provider. On startup it
 * uses that component to initialise remote config and to set up push. It also supplies push
 * analytics and the WorkManager configuration, both read from the same component.
 */
package uk.co.quarator.news.app

import android.app.Application
import androidx.work.Configuration

import timber.log.Timber

import uk.co.quarator.analytics.push_notifications.PushService
import uk.co.quarator.analytics.push_notifications.analytics.Analytics
import uk.co.quarator.chrysalis.core.AppInfo
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.di.DaggerCoreComponent
import uk.co.quarator.chrysalis.core.optimizely.NewsOptimizelyProjectProvider
import uk.co.quarator.news.app.ui.PushIntentFactory
import uk.co.quarator.news.app.ui.UIConfig
import uk.co.quarator.nswapps.platformutils.registerActivityThemeCallback

class App: Application(),
    CoreComponentProvider,
    Configuration.Provider,
    PushService.Dependencies {

    private val appInfo: AppInfo = NewsAppsInfo()
    /**
     * The component is built on first access, which is normally onCreate's call to
     * setUpPushService. Later getters reuse the same instance.
     */
    override val coreComponent: CoreComponent by lazy { createCoreComponent(this) }

    override fun onCreate() {
        super.onCreate()
        registerActivityThemeCallback()
        setUpPushService()

        // A debug logging tree is planted only for internal or debug builds. NewsAppsInfo sets
        // both flags to false, so this variant plants none.
        if (appInfo.isInternal || appInfo.isDebug) {
            Timber.plant(Timber.DebugTree())
        }
    }

    private fun setUpPushService() {
        // Remote config is initialised with the XML defaults before push setup runs.
        coreComponent.appInitialiser
            .initialise(R.xml.default_remote_config_values)
            // The analytics flag is read once at setup. The trailing lambda is an empty callback.
            coreComponent.pushService.setUp(
                applicationContext,
                coreComponent.preferences.isAnalyticsEnabled,
                UIConfig(applicationContext, PushIntentFactory(applicationContext))
            ) {}
            // start() runs only after setUp, and only when the helper says push should be enabled.
            if(coreComponent.pushServiceInitializeHelper.shouldEnablePushService())
        {
            coreComponent.pushService.start()
        }
    }

    companion object {
        /**
         * Takes the App as a parameter, because companion functions have no instance of their own.
         */
        private fun createCoreComponent(app: App): CoreComponent =
            DaggerCoreComponent.factory().create(
                app,
                app.applicationContext,
                app.resources.configuration,
                app.appInfo,
                NewsOptimizelyProjectProvider(app.appInfo.isInternal, app.resources)
            )
    }

    override val analytics: Analytics
        get() = coreComponent.pushAnalytics

    /**
     * Read each time WorkManager asks, but always from the same lazily built component.
     */
    override val workManagerConfiguration: Configuration
        get() = coreComponent.workConfiguration
}
