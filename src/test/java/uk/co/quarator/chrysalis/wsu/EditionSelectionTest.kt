/*
 * Serves an editions config from an HttpServer on a free local port, and builds the edition state
 * holder, the preferences and the view model through the program's DI module providers. The
 * handler reads status on every request, so a test can switch the server between success and
 * failure between fetches; it sends the same JSON body either way. Each test saves an edition
 * first, then reloads the holder, and only then builds the view model from that holder.
 */
package uk.co.quarator.chrysalis.wsu

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionCurrentSelectionUseCase
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder
import uk.co.quarator.chrysalis.wsu.onboarding.di.EditionSelectionModule
import uk.co.quarator.chrysalis.wsu.onboarding.domain.WSUEditionListBuilderUseCase
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel
import uk.co.quarator.news.wsu.editionsconfig.WSUEditionsConfigService

/** Job: World Service edition selection (editions config from the server, the saved choice, the screen's view model). */
@RunWith(RobolectricTestRunner::class)
class EditionSelectionTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs: PreferencesRepository = PreferencesModule.providePreferencesRepository(
        SharedPreferencesRepository(context, PreferencesModule.provideSharedPreferences(context), DarkModePreferenceMapper(context), testAppInfo(false)),
    )
    private var status = 200
    /**
     * Port 0 lets the system pick a free port, and a backlog of 0 takes the system default. The
     * server starts as soon as the field is initialised.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/editions") { exchange ->
            val body = """{"editions":[{"edition":"english","title":"English"},{"edition":"hindi","title":"Hindi"}],"extra":1}""".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val url = "http://127.0.0.1:${server.address.port}/editions"

    @After
    fun stop() = server.stop(0)

    /**
     * Each call builds a fresh holder with its own config service and HTTP client, and reads the
     * URL through a lambda.
     */
    private fun holder(): WSUEditionStateHolder = CoreModule.provideWSUEditionStateHolder(
        WSUEditionsConfigService(context, "1.0", { url }, OkHttpClient(), isNoop = false),
        WSUEditionCurrentSelectionUseCase(prefs),
    )

    private fun viewModel(holder: WSUEditionStateHolder): EditionSelectionScreenViewModel =
        ViewModelFactory(
            mapOf(EditionSelectionScreenViewModel::class.java to javax.inject.Provider {
                EditionSelectionModule.bindsEditionSelectionScreenViewModel(
                    EditionSelectionScreenViewModel(WSUEditionListBuilderUseCase(holder), prefs, holder),
                )
            }),
        ).create(EditionSelectionScreenViewModel::class.java)

    @Test
    fun confirmingAnEditionSavesItAndReloadsTheCurrentEdition() {
        val holder = holder()
        // The saved "hindi" matches the second config entry, so the reload makes it current and
        // the view model's initial index is 1.
        prefs.setUserSelectedWSUEdition("hindi")
        runBlocking { holder.reloadAvailableEditionsAndSetCurrent() }
        val viewModel = viewModel(holder)
        assertEquals(listOf("English", "Hindi"), viewModel.initialData.first.map { it.uiLabel })
        assertEquals(1, viewModel.initialData.second)

        var done = false
        // The callback runs asynchronously. The loop idles the main looper every 10 ms until the
        // callback has run or 5 seconds have passed.
        viewModel.onConfirmButtonTapped("English") { done = true }
        val deadline = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
        // The label "English" is mapped back to the edition key "english", which is both saved and
        // made current.
        assertEquals("english", prefs.getUserSelectedWSUEdition())
        assertEquals("english", holder.currentEdition?.edition)
    }

    @Test
    fun anUnknownLabelSavesNothingAndAnUnknownSavedEditionSelectsTheFirst() {
        val holder = holder()
        // No config entry matches "urdu", so the holder has no current edition and the view model
        // falls back to index 0.
        prefs.setUserSelectedWSUEdition("urdu")
        runBlocking { holder.reloadAvailableEditionsAndSetCurrent() }
        assertNull(holder.currentEdition)
        val viewModel = viewModel(holder)
        assertEquals(0, viewModel.initialData.second)
        var done = false
        // An unknown label neither calls back nor overwrites the saved preference.
        viewModel.onConfirmButtonTapped("Urdu") { done = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done)
        assertEquals("urdu", prefs.getUserSelectedWSUEdition())
    }

    @Test
    fun aFailedFetchFallsBackToTheKeptConfigAndFailsWithNone() {
        status = 500
        val holder = holder()
        // With a 500 and no config fetched before, the reload throws and the holder's editions
        // stay empty.
        val failure = runCatching { runBlocking { holder.reloadAvailableEditionsAndSetCurrent() } }.exceptionOrNull()
        assertTrue(failure is RuntimeException)
        assertTrue(holder.availableEditions.editions.isEmpty())

        status = 200
        // A successful fetch keeps the config where a fresh holder can read it, so the next holder
        // falls back to it when the server answers 500.
        runBlocking { holder.reloadAvailableEditionsAndSetCurrent() }
        status = 500
        val stale = holder()
        runBlocking { stale.reloadAvailableEditionsAndSetCurrent() }
        assertEquals(listOf("english", "hindi"), stale.availableEditions.editions.map { it.edition })
    }
}
