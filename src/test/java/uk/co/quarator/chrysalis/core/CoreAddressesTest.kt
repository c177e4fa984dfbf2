/*
 * Checks addresses the core DI module takes from remote app config, served through a real
 * `GetAppConfigUseCase` over an editable in-memory map. A local HTTP server answers every path
 * with a one-edition JSON and records each path asked. The deep-link test asserts which resolver
 * URL each `AppFlavour` gets, and that the URL follows later config changes. The editions test
 * asserts that the Hindi editions config service fails without a configured URL and fetches from
 * it once one is set.
 */
package uk.co.quarator.chrysalis.core

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvideWSUEditionsConfigServiceFactory
import uk.co.quarator.chrysalis.core.di.modules.CoreModule_ProvidesDeeplinkResolverFactory
import uk.co.quarator.news.wsu.editionsconfig.WSUConfigApiState
import uk.co.quarator.nswapps.remoteconfig.news.GetAppConfigUseCase
import uk.co.quarator.nswapps.remoteconfig.news.repository.RemoteConfigRepository
import uk.co.quarator.nswapps.remoteconfig.news.utils.ConfigMap

/** The core graph's addresses from the app config: the link resolver's per edition, the World Service editions config's. */
@RunWith(RobolectricTestRunner::class)
class CoreAddressesTest {

    /**
     * Paths of all requests the server received, in order.
     */
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which `base` reads back after the server starts.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every path gets the same 200 response with one edition, "hindi".
        createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val body = """{"editions":[{"edition":"hindi","title":"Hindi"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Configured URLs are built from this base, and `removePrefix(base)` turns them back into
     * paths for comparison.
     */
    private val base = "http://127.0.0.1:${server.address.port}"
    private val config = mutableMapOf<String, String>()
    private val appConfig = GetAppConfigUseCase(RemoteConfigRepository(object : ConfigMap {
        override fun booleanFor(key: String) = false
        override fun doubleFor(key: String) = 0.0
        override fun longFor(key: String) = 0L
        // A missing key reads as an empty string; other value types are constant.
        override fun stringFor(key: String) = config[key].orEmpty()
    }))

    /**
     * Stops the server after each test with no delay.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun ukAndWelshEditionsAskTheNewsResolverTheWorldServiceLanguagesTheirs() {
        config["deeplink_resolver_url"] = "$base/resolve"
        config["ws_deeplink_resolver_url"] = "$base/ws/resolve"
        // One resolver is made per flavour, in declaration order, before the config is changed
        // below.
        val addresses = AppFlavour.entries.associateWith { CoreModule_ProvidesDeeplinkResolverFactory.providesDeeplinkResolver(appConfig, it) }
        // The first two flavours get the news resolver and the remaining four the World Service
        // one.
        assertEquals(listOf("/resolve", "/resolve", "/ws/resolve", "/ws/resolve", "/ws/resolve", "/ws/resolve"),
            AppFlavour.entries.map { addresses.getValue(it).resolverUrl.removePrefix(base) })
        // Changing the config after the resolvers were made changes the Uk resolver's URL, so the
        // address is read from config on access, not fixed at creation.
        config["deeplink_resolver_url"] = "$base/other"
        assertEquals("$base/other", addresses.getValue(AppFlavour.Uk).resolverUrl)
    }

    @Test
    fun theEditionsConfigIsFetchedFromTheAppConfigsAddressAndFailsWithoutOne() {
        val service = CoreModule_ProvideWSUEditionsConfigServiceFactory.provideWSUEditionsConfigService(
            ApplicationProvider.getApplicationContext<Context>(), testAppInfo(false), appConfig, OkHttpClient(), AppFlavour.Hindi,
        )
        // With no URL configured the fetch fails with `GENERIC`, and no request reaches the
        // server, as the final check shows.
        assertEquals(WSUConfigApiState.Failed(AppError.GENERIC), runBlocking { service.fetchConfig() })
        config["wsu_editions_config_url"] = "$base/editions"
        // Once the URL is set, the same service instance fetches and parses the editions.
        val loaded = runBlocking { service.fetchConfig() } as WSUConfigApiState.ContentLoaded
        assertEquals(listOf("hindi"), loaded.config.editions.map { it.edition })
        // Only the one successful fetch reached the server, at the configured path.
        assertEquals(listOf("/editions"), requests)
    }
}
