/*
 * Picks a display name: a non-empty displayName wins, then the credential, and otherwise the
 * default moniker string resource.
 */
package uk.co.quarator.iDAuth

import android.content.Context
import uk.co.quarator.authtoolkitlibrary.R

internal class MonikerGenerator {
    companion object {
        fun generateMoniker(context: Context, displayName: String?, credential: String?): String {
            return if (displayName == null || displayName.isEmpty()) {
                // An empty credential is still returned.
                credential ?: context.resources.getString(R.string.authtoolkit_default_moniker)
            } else {
                displayName
            }
        }
    }
}
