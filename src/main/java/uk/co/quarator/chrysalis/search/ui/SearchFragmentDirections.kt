package uk.co.quarator.chrysalis.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * Navigation directions from this screen to the web view graph, which shows the given url.
 */
class SearchFragmentDirections private constructor() {
  private data class ActionToWebviewGraph(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_webviewGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToWebviewGraph(url: String): NavDirections = ActionToWebviewGraph(url)
  }
}
