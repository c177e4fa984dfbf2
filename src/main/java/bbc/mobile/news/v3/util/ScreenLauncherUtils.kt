/*
 * Builds screen metadata for an item from the ATI analytics payload derived from its content.
 */
package bbc.mobile.news.v3.util

import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils
import bbc.mobile.news.v3.model.content.ItemContent
import kotlin.jvm.JvmStatic
import uk.co.quarator.rubik.uiaction.ScreenMetadata

object ScreenLauncherUtils {

    @JvmStatic
    fun createScreenMetadata(itemContent: ItemContent): ScreenMetadata {
        val atiPayload = AnalyticsServiceUtils.buildATIPayload(itemContent)
        // Campaign fields are passed in ScreenMetadata's positional order; a null payload gives
        // the empty metadata instead.
        return atiPayload?.let {
            ScreenMetadata(
                    it.campaignName,
                    it.campaignSource,
                    it.campaignMedium,
                    it.counterName,
                    it.campaignContent,
                    it.campaignTerm
            )
        } ?: ScreenMetadata.empty()
    }
}
