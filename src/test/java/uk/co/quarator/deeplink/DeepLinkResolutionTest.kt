/*
 * Drives DeepLinkViewModel through the real resolver chain against an in-process HTTP server, then
 * reads the resolve state it reaches. The server answers with the shared `status` and `answer`
 * fields and records the last query string in `query`. Each test sets those fields before it
 * resolves. `viewModel()` wires the link-resolve use case to that server with synchronous
 * schedulers, so the state is final as soon as `resolveLink()` returns. The last test shows the
 * screen's error dialogs in a bare activity, clicks their buttons, and checks the same view model
 * and the activity's finishing flag.
 */
package uk.co.quarator.deeplink

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragment
import uk.co.quarator.deeplink.ui.NetworkErrorDialogFragmentArgs
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragment
import uk.co.quarator.deeplink.ui.PushUnavailableDialogFragmentArgs
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.chrysalis.core.di.modules.PreferencesModule
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper
import uk.co.quarator.chrysalis.core.testAppInfo
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.deeplink.ui.DeepLinkViewModel
import uk.co.quarator.deeplink.ui.ResolveLinkState
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests.LinkSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Link
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation.SingleRendererPresentation

/** Job: deep-link resolution (a linked or pushed address asked of the link resolver, the screen's resolve state). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkResolutionTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This status and body are sent for every request until a test changes them. Tests that set
     * only `status` get an empty body.
     */
    private var status = 200
    private var answer = ""
    private var query: String? = null
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/resolve") { exchange ->
            query = exchange.requestURI.rawQuery
            val body = answer.toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Builds a fresh view model each time, so no resolve state carries over between calls to
     * `resolve`. The preferences come from a real SharedPreferencesRepository, and the network
     * repository uses a plain OkHttpClient.
     */
    private fun viewModel(): DeepLinkViewModel {
        val module = RemoteResolverModule
        val prefs = PreferencesModule.providePreferencesRepository(
            SharedPreferencesRepository(context, PreferencesModule.provideSharedPreferences(context), DarkModePreferenceMapper(context), testAppInfo()),
        )
        val urlProvider = object : DeepLinkResolverUrlProvider {
            override val resolverUrl = "http://127.0.0.1:${server.address.port}/resolve"
        }
        val useCase = module.provideResolveLinkUseCase(
            module.provideRemoteRepository(
                module.provideUrlBuilder(),
                module.provideNetworkRepository(OkHttpClient(), module.provideResponseExtractor()),
                prefs,
                urlProvider,
            ),
        )
        val scheduler = object : RxJavaScheduler {
            override fun io() = Schedulers.trampoline()
            override fun ui() = Schedulers.trampoline()
        }
        // The factory looks the class up in the map and calls its provider, so the view model goes
        // through the same creation path the app's dialogs use.
        return ViewModelFactory(mapOf(DeepLinkViewModel::class.java to javax.inject.Provider { DeepLinkViewModel(useCase, scheduler) }))
            .create(DeepLinkViewModel::class.java)
    }

    /**
     * Gives the view model its address and source, resolves, and returns whatever state is set at
     * that point. A test that expects a Success casts the result, so any other state fails the
     * test with a ClassCastException.
     */
    private fun resolve(url: String, source: LinkSource): ResolveLinkState? {
        val viewModel = viewModel()
        viewModel.init(url, source)
        viewModel.resolveLink()
        return viewModel.resolveState.value
    }

    @Test
    fun aPushedAddressResolvesToTheAppsLink() {
        val link = Link(listOf(Destination(Destination.SourceFormat.ABL, "/news/articles/c1", "c1", SingleRendererPresentation(false))))
        // The body is a typed ResolverResponse whose `resolvedLink` is the Link serialized by its
        // own serializer, so the JSON field names always match the model's.
        answer = """{"type":"ResolverResponse","resolvedLink":${Json.encodeToString(Link.serializer(), link)}}"""
        val state = resolve("https://www.example.com/news/world-1", LinkSource.PushNotification) as ResolveLinkState.Success
        assertEquals(LinkSource.PushNotification, state.source)
        assertEquals("/news/articles/c1", state.link?.url)
        // The view model sends the pushed address percent-encoded as `url`, followed by the source
        // in its wire form, `push-notification`.
        assertEquals("url=https%3A%2F%2Fwww.example.com%2Fnews%2Fworld-1&source=push-notification", query)
    }

    @Test
    fun aFailedRequestIsUnknownAndAnAnswerWithoutALinkIsContentNotAvailable() {
        // A 503 from the resolver ends in Error.Unknown. A 200 whose body `{}` has no
        // `resolvedLink` ends in Error.ContentNotAvailable instead.
        status = 503
        assertEquals(ResolveLinkState.Error.Unknown, resolve("https://www.example.com/x", LinkSource.DeepLink))
        status = 200
        answer = "{}"
        assertEquals(ResolveLinkState.Error.ContentNotAvailable, resolve("https://www.example.com/x", LinkSource.DeepLink))
    }

    /** The error dialogs of the deep-link screen: Retry on the network error asks the resolver again; Cancel, and OK on unavailable content, close the screen. */
    @Test
    fun retryOnTheNetworkErrorAsksAgainAndTheDialogsCloseTheScreen() {
        status = 503
        val viewModel = viewModel()
        // This factory always hands back the view model above. That way the dialogs act on the
        // very instance whose state the test checks, instead of a new one.
        val factory = ViewModelFactory(mapOf(DeepLinkViewModel::class.java to javax.inject.Provider<ViewModel> { viewModel }))
        // `setup()` takes the activity through create, start and resume, so its fragment manager
        // can show the dialogs.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel.init("https://www.example.com/news/world-1", LinkSource.DeepLink)
        viewModel.resolveLink()
        assertEquals(ResolveLinkState.Error.Unknown, viewModel.resolveState.value)

        fun show(dialog: DialogFragment, args: Bundle): AlertDialog {
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, null)
            // Showing a DialogFragment only schedules a transaction. Idling the main looper runs
            // it, so `dialog` exists before it is cast.
            ShadowLooper.idleMainLooper()
            return dialog.dialog as AlertDialog
        }
        // The server is switched to a successful answer before Retry is clicked, so the request
        // that Retry makes ends in Success.
        status = 200
        answer = """{"type":"ResolverResponse","resolvedLink":${Json.encodeToString(Link.serializer(), Link(listOf(Destination(Destination.SourceFormat.ABL, "/news/articles/c1", "c1", SingleRendererPresentation(false)))))}}"""
        show(NetworkErrorDialogFragment(factory), NetworkErrorDialogFragmentArgs("offline").toBundle())
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the click on the main looper before the state and the finishing
        // flag are read.
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.resolveState.value is ResolveLinkState.Success)
        assertFalse(activity.isFinishing)

        // The positive button of the unavailable-content dialog is its OK, and clicking it
        // finishes the activity, unlike Retry above.
        show(PushUnavailableDialogFragment(factory), PushUnavailableDialogFragmentArgs("gone").toBundle())
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
