/*
 * Embeds a full-screen Android WebView in Compose and loads the given url into it. The factory
 * builds the WebView once, with JavaScript on and default clients. The update block then calls
 * loadUrl after creation and again whenever it reruns with a new url.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPageUi(navController: NavController, url: String) {
    AndroidView(
        factory = { generateCreatedWebView(it) },
        modifier = Modifier.fillMaxSize(),
        update = { loadUrlIntoUpdatedWebView(url, it) }
    )
}

private fun generateCreatedWebView(context: Context) =
    WebView(context).apply {
        // MATCH_PARENT makes the view fill the space AndroidView gives it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to an external browser.
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
    }

private fun loadUrlIntoUpdatedWebView(url: String, webView: WebView) {
    webView.loadUrl(url)
}
