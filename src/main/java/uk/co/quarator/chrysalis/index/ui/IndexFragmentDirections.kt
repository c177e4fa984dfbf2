package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * Navigation directions from this screen to the web view graph, which shows the given url.
 */
class IndexFragmentDirections private constructor() {
  private data class ActionToWebviewGraph(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_indexFragment_to_webviewGraph

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun actionIndexFragmentToWebviewGraph(url: String): NavDirections = ActionToWebviewGraph(url)
  }
}
