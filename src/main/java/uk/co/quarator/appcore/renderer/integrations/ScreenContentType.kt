package uk.co.quarator.appcore.renderer.integrations

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/** What an appcore screen shows: nothing yet, or its page's models. */
sealed class ScreenContentType {
    data object Empty : ScreenContentType()

    data class Loaded(val items: List<Content>) : ScreenContentType()
}
