/*
 * A WebView that loads a given HTML string with JavaScript on and turns the page's bridge calls
 * into onLoad or onError callbacks posted to the view's handler. loadHtml clears any earlier load,
 * registers a bridge object under javascriptInterface, then loads the HTML against a fixed base
 * URL. The page's script calls back through that bridge. Link taps are never followed inside the
 * view and are handed to onUrlClicked instead.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.JvmOverloads

@SuppressLint("SetJavaScriptEnabled")
class EmbeddedHtmlWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {
    private val baseUrl: String = "http://www.newsroom.example"
    private val javascriptInterfaceName: String = "javascriptInterface"
    var onUrlClicked: (url: String) -> Unit = {}
    init {
        settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true keeps every navigation out of this view, and the URL goes to
                // onUrlClicked, which does nothing by default.
                request?.let { onUrlClicked.invoke(it.url.toString()) }
                return true
            }
        }
        enableSlowWholeDocumentDraw()
        isVerticalScrollBarEnabled = false
    }
    fun loadHtml(html: String, onLoad: () -> Unit, onError: () -> Unit) {
        // Stops any page still loading and drops the earlier bridge before a new one takes its
        // name.
        resetLoading()
        addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun onHtmlLoaded() {
                this@EmbeddedHtmlWebView.handler?.post {
                    // A success report counts only if the container has a nonzero scrollHeight.
                    // The result arrives as the text "true" or "false"; "true" leads to onLoad,
                    // while "false" or null takes the error path.
                    evaluateJavascript("document.getElementById('container').scrollHeight > 0") { hasHeight ->
                        if (hasHeight != null && hasHeight.toBoolean()) {
                            onLoad()
                            removeJavascriptInterface(javascriptInterfaceName)
                        } else {
                            onHtmlError()
                        }
                    }
                }
            }
            @JavascriptInterface
            fun onHtmlError() {
                // If the view has no handler, for example when it is detached, nothing is posted
                // and neither callback runs.
                this@EmbeddedHtmlWebView.handler?.post {
                    resetLoading()
                    onError()
                }
            }
        }, javascriptInterfaceName)
        // The MIME type and encoding are left null, so the WebView treats the data as text/html.
        loadDataWithBaseURL(baseUrl, html, null, null, null)
    }
    fun resetLoading() {
        stopLoading()
        removeJavascriptInterface(javascriptInterfaceName)
    }
}
