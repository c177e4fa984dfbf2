/*
 * Applies one fixed setup to a WebView: cancels a pending long press, overlays scrollbars,
 * optionally adds a hardware layer, and enables JavaScript, DOM storage, file access and media
 * playback without a user gesture. It then makes version-dependent renderer priority and
 * force-dark choices.
 */
package uk.co.quarator.nswapps.webview

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature

object WebViewConfigurer {
    /**
     * Masking keeps only the night bits of uiMode before comparing.
     */
    private val View.isNightMode: Boolean
        get() = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

    @SuppressLint("SetJavaScriptEnabled")
    fun configure(useHardwareLayer: Boolean, webView: WebView) {
        webView.cancelLongPress()
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY

        if (useHardwareLayer) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }

        // The priority call runs only when SDK_INT equals O exactly; true lets the priority be
        // waived while the view is not visible.
        with (Build.VERSION.SDK_INT) {
            if (this == Build.VERSION_CODES.O) webView.setRendererPriorityPolicy(
                WebView.RENDERER_PRIORITY_IMPORTANT,
                true
            )

            // Force dark follows the system: night gives FORCE_DARK_ON, otherwise FORCE_DARK_OFF;
            // from TIRAMISU on nothing is set.
            if (this < Build.VERSION_CODES.TIRAMISU &&
                WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                if (webView.isNightMode) {
                    WebSettingsCompat.setForceDark(
                        webView.settings,
                        WebSettingsCompat.FORCE_DARK_ON
                    )
                } else {
                    WebSettingsCompat.setForceDark(
                        webView.settings,
                        WebSettingsCompat.FORCE_DARK_OFF
                    )
                }
            }
        }
    }
}
