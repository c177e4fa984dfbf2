/*
 * Each value bundles three string resource ids, for title, body and button; all three values use
 * authtoolkit_ok as their button text.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import uk.co.quarator.authtoolkitlibrary.R

/**
 * The alert dialogs of the Alexa linking screens, as string resources.
 */
enum class AlexaAlertDialogText(val title: Int, val description: Int, val buttonText: Int) {
    LINKING_FAILED(R.string.authtoolkit_alexa_failed_title, R.string.authtoolkit_alexa_failed_body, R.string.authtoolkit_ok),
    /**
     * Reuses the generic something-went-wrong title and body.
     */
    CODE_MISSING(R.string.authtoolkit_something_went_wrong_title, R.string.authtoolkit_something_went_wrong_body, R.string.authtoolkit_ok),
    NO_BROWSER(R.string.authtoolkit_no_browser_found_title, R.string.authtoolkit_no_browser_found_text, R.string.authtoolkit_ok)
}
