package uk.co.quarator.nswapps.presmapping.appcore

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import uk.co.quarator.android.error.data.AppError
import uk.co.quarator.android.media.player.MediaPlayerFactory
import uk.co.quarator.appcore.renderer.component.error.datatypes.ErrorData
import uk.co.quarator.appcore.renderer.integrations.ScreenContentType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems.ContentItem
import uk.co.quarator.nswapps.gama.GamaFeatureInterface
import uk.co.quarator.nswapps.presmapping.R
import uk.co.quarator.nswapps.presmapping.appcore.items.NotificationButtonMapper

/**
 * Maps a screen's business items to the renderer's models, each item placed by where it sits in
 * the list; playable media play through the media player factory's players, adverts show while
 * the gama switch (null: none) is on.
 */
class ModelToAppCoreMapper(
    private val context: Context,
    mediaPlayerFactory: MediaPlayerFactory,
    gamaFeatureInterface: GamaFeatureInterface?,
    notificationButtonMapper: NotificationButtonMapper = NotificationButtonMapper(),
) {
    private val contentItemMapper = ContentItemMapper(
        MappingContext(context, mediaPlayerFactory::createMediaPlayer, gamaFeatureInterface, notificationButtonMapper),
    )

    /** The page's models, in the items' order; the news renderer draws every model. */
    fun map(businessItems: List<ContentItem>, baseRenderer: RendererClient): List<Content> {
        val areNotificationsAvailable = NotificationManagerCompat.from(context).areNotificationsEnabled()
        return businessItems.flatMapIndexed { index, item ->
            contentItemMapper.map(
                input = item,
                isFirstItem = ContentItemMapperUtil.isFirstItem(index),
                previousItemIsHeader = ContentItemMapperUtil.previousItemIsHeader(businessItems, index),
                hasFirstDivider = ContentItemMapperUtil.hasFirstDivider(businessItems, index),
                onError = null,
                areNotificationsAvailable = areNotificationsAvailable,
            )
        }
    }

    /** A failed page shows the error's message in place of its content. */
    fun mapErrorToScreenContentType(errorType: AppError): ScreenContentType = when (errorType) {
        AppError.GENERIC -> ScreenContentType.Loaded(listOf(ErrorData(context.getString(R.string.appcore_error_generic), null)))
        AppError.NO_CONNECTION -> ScreenContentType.Loaded(listOf(ErrorData(context.getString(R.string.error_network), null)))
    }
}
