package uk.co.quarator.chrysalis.webbrowser.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * Navigation directions from this screen to the web view graph, which shows the given url.
 */
class WebBrowserFragmentDirections private constructor() {
  private data class ActionToWebFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_webFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionWebFragmentToWebFragment(url: String): NavDirections = ActionToWebFragment(url)
  }
}
