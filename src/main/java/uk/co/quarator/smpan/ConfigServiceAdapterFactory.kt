/*
 * Builds ConfigServiceAdapter instances for a given config endpoint, supplying persistence, a
 * background executor, a network caching mediator and monitoring. Every constructor argument after
 * Context has a default, so callers can pass only a Context.
 */
package uk.co.quarator.smpan

import android.content.Context
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import uk.co.quarator.smpan.ConfigRepository.ConfigRepository
import uk.co.quarator.smpan.ConfigRepository.ConfigRepositoryAdapter
import uk.co.quarator.smpan.ConfigService.ConfigService
import uk.co.quarator.smpan.ConfigService.ConfigServiceAdapter
import uk.co.quarator.smpan.Monitoring.Monitoring
import uk.co.quarator.smpan.Monitoring.MonitoringClient
import uk.co.quarator.smpan.Networking.NetworkCachingRefreshRequestMediator
import uk.co.quarator.smpan.Networking.RefreshRequestMediator

/**
 * The factory holds these collaborators, so every service created by one factory shares the same
 * repository, executor, mediator, monitoring client and host name. The default executor runs tasks
 * one at a time on a single thread.
 */
class ConfigServiceAdapterFactory @JvmOverloads constructor(private val context: Context, 
                                  private val persistenceManager: ConfigRepository = ConfigRepositoryAdapter(context),
                                  private val executor: Executor = Executors.newSingleThreadExecutor(),
                                  private val networkingCachingMediator: RefreshRequestMediator = NetworkCachingRefreshRequestMediator(context),
                                  private val monitoring: Monitoring = MonitoringClient(), private val monitoringHostName: String = "https://monitoring.example/i/mobileplatform") : ConfigServiceFactory {

    /**
     * Each call builds a new adapter, even for an endpoint requested before.
     */
    override fun createWith(configEndpoint: URL): ConfigService = ConfigServiceAdapter(context, configEndpoint, persistenceManager, executor, networkingCachingMediator, monitoring, monitoringHostName)

    companion object {
        // Returns a factory with every default argument applied.
        operator fun invoke(context: Context): ConfigServiceAdapterFactory {
            return ConfigServiceAdapterFactory(context)
        }
    }

}
