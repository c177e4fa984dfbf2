/*
 * Reacts to the user's push opt-in choice: opting in marks the walkthrough as showing, while
 * opting out marks it as not showing and also suppresses prompts; plain state changes are ignored.
 */
package bbc.mobile.news.v3.push.ui

import bbc.mobile.news.v3.common.prompt.PromptManager
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager
import javax.inject.Inject
import uk.co.quarator.news.pushui.optin.Callback

class OptInMessageCallback @Inject constructor(
        private val promptManager: PromptManager,
        private val walkThroughManager: WalkThroughManager) : Callback {

    override fun onStateChanged(enabled: Boolean) {
    }

    override fun onOptIn() {
        walkThroughManager.setShowing(true)
    }

    override fun onOptOut() {
        walkThroughManager.setShowing(false)
        promptManager.suppressPrompts()
    }
}
