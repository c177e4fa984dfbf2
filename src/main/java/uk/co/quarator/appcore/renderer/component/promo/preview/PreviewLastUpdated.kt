package uk.co.quarator.appcore.renderer.component.promo.preview

import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/** The last update the promo previews show: two hours before the preview is drawn. */
object PreviewLastUpdated {
    private const val TWO_HOURS_MILLIS = 2 * 60 * 60 * 1000L

    val timestamp: LastUpdated
        get() = LastUpdated(System.currentTimeMillis() - TWO_HOURS_MILLIS)
}
