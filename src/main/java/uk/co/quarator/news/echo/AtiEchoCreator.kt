package uk.co.quarator.news.echo

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.EchoClient
import uk.co.quarator.echo.enumerations.ApplicationType
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class AtiEchoCreator(
    private val context: Context,
    private val appName: String,
    destination: Destination,
    private val producer: Producer?,
    private val testUrl: String? = null
) : EchoCreator {
    private val echoConfig = mapOf(
        "ati.enabled" to "true",
        "comscore.enabled" to "true",
        "barb.enabled" to "false",
        "destination" to destination.toString(),
        "idv5.enabled" to "true",
        "auto-start" to "false",
        "bag.enabled" to "true",
        "bag.url" to "https://bag.api.example/activity"
    )

    override fun create(user: BBCUser?): Echo {
        // Each client gets its own HashMap copy of the config, so changes made through the client
        // never reach echoConfig. Auto-start is off in that config. A test URL is echo's test
        // service (test.enabled/test.url), where the comScore delegate sends its hits.
        val config = HashMap(echoConfig)
        if (!testUrl.isNullOrEmpty()) {
            config["test.enabled"] = "true"
            config["test.url"] = testUrl
        }
        val echo = EchoClient(appName, ApplicationType.MOBILE_APP, "news.appstart.page", context, config, user)
        echo.setProducer(producer)
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Every call registers another observer on the process lifecycle, so each created client
        // gets background and foreground events.
        lifecycleOwner.lifecycle.addObserver(BackgroundForegroundObserver(echo))
        return echo
    }

}
