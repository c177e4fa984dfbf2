/*
 * Reads the audio buffer-for-playback setting from a JSON config obtained through a ConfigService.
 * The factory builds that service from a versioned URL. config returns Enabled with the configured
 * minutes, or Disabled, and reports JSON errors through the callback.
 */
package uk.co.quarator.smpan

import android.content.Context
import java.net.URL
import org.json.JSONException
import uk.co.quarator.smpan.ConfigService.ConfigService

/**
 * Default arguments are evaluated in order, so the default URL embeds configVersion, whether it
 * was passed in or defaulted.
 */
class BufferForPlaybackConfigServiceAdapter @JvmOverloads constructor(
        private val context: Context,
        private val configVersion: String = "1",
        configURL: URL = URL("https://media-config.example/msmp/android/$configVersion/config.json"),
        configServiceFactory: ConfigServiceFactory = ConfigServiceFactoryProvider.with(context)
) : BufferForPlaybackConfigAdapter {

    private val configService: ConfigService = configServiceFactory.createWith(configURL)

    override fun config(resultCallback: ResultCallback): BufferForPlaybackConfig {
        try {
            val bufferForPlaybackJSON = configService.jsonObject()
                    .getJSONObject("BufferForPlayback")
                    .getJSONObject("Audio")
            val isEnabled = bufferForPlaybackJSON.getBoolean("isEnabled")
            // For example, isEnabled true with forwardBufferDurationInMinutes 5 yields Enabled(5).
            // A false value falls through to Disabled without calling the callback.
            if (isEnabled) {
                val forwardBufferDurationInMinutes = bufferForPlaybackJSON.getInt("forwardBufferDurationInMinutes")
                val audioFeature = AudioFeature.Enabled(forwardBufferDurationInMinutes)
                return BufferForPlaybackConfig(audioFeature)
            }
        } catch (e: JSONException) {
            // A missing key or a wrong value type ends up here: failed is called, then Disabled is
            // returned below.
            resultCallback.failed()
        }
        return BufferForPlaybackConfig(AudioFeature.Disabled)
    }
}
