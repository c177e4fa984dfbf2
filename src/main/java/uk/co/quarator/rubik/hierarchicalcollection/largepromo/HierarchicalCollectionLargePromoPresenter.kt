/*
 * Pushes a large-promo view model onto a passive view, one group of fields at a time. render
 * chooses the image or a placeholder, then binds title, description, badge with timestamp, topic,
 * bottom padding, media type and top padding, in that order. Three binders write the divider
 * between timestamp and topic, and the last write wins: bindBadge and bindTimestamp run before
 * bindTopic, which hides the divider again when there is no topic. unbind clears the image and
 * listener so the view keeps neither from the last model.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.AVType
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.DurationParser
import uk.co.quarator.rubik.rubiktime.LastUpdated

internal class HierarchicalCollectionLargePromoPresenter(
        private val view: HierarchicalCollectionLargePromoView
    ) {
    fun render(
        model: HierarchicalCollectionLargePromoViewModel,
        imageLoader: ImageLoader,
        currentTime: CurrentTime,
        durationParser: DurationParser
    ) {
        // Reading the image into a local lets the null check smart-cast it for setImage.
        val image = model.image
        if (image != null) {
            view.setImage(image, imageLoader)
        } else {
            view.setPlaceholderImage()
        }
        view.setTitle(model.title)
        bindDescription(model)
        bindBadge(model, currentTime)
        bindTopic(model)
        bindBottomPadding(model)
        bindMediaType(model, durationParser)

        view.setTopPadding(model.shouldAddTopPadding)
    }

    fun unbind() {
        view.clearImage()
        view.clearListener()
    }

    private fun bindDescription(model: HierarchicalCollectionLargePromoViewModel) {
        model.description?.let {
            view.showDescription()
            view.setDescription(it)
        } ?: view.hideDescription()
    }

    private fun bindBadge(model: HierarchicalCollectionLargePromoViewModel, currentTime: CurrentTime) {
        // No badge shows the timestamp and nothing else; LIVE shows only the pulse and hides
        // timestamp and divider; BREAKING shows the breaking label next to the timestamp.
        when (model.badge?.type) {
            null -> {
                view.hideLivePulse()
                bindTimestamp(model, currentTime)
                view.hideBreaking()
            }
            TitleBadgeType.LIVE -> {
                view.showLivePulse(model.badge.text)
                view.hideTimestamp()
                view.hideDivider()
                view.hideBreaking()
            }
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                // The divider is hidden first so bindTimestamp can show it again when both a
                // timestamp and a topic exist; swapping these two calls would always leave it
                // hidden.
                view.hideDivider()
                bindTimestamp(model, currentTime)
                view.showBreaking(model.badge.text)
            }
        }
    }

    private fun bindTopic(model: HierarchicalCollectionLargePromoViewModel) {
        model.topic?.let {
            view.setTopic(it.text)
            view.showTopic()
            view.setTopicContentDescription(it.text)
        } ?: run {
            view.hideTopic()
            view.hideDivider() // hide divider added after timestamp if topic is hidden
        }
    }

    private fun bindTimestamp(model: HierarchicalCollectionLargePromoViewModel, currentTime: CurrentTime) {
        // 1209600000 ms is 14 days
        val timestampText = model.timestamp.toTimestamp(currentTime, 1209600000L)
        // A null text from toTimestamp hides the timestamp and its divider together, so no divider
        // is left before the topic.
        if (timestampText != null) {
            if (model.topic != null) view.showDivider() // show divider after timestamp if topic is visible
            view.showTimestamp()
            view.setTimestampText(timestampText)
            model.timestampContentDescription?.let { contentDescription ->
                view.setTimestampContentDescription(contentDescription)
            }
        } else {
            view.hideTimestamp()
            view.hideDivider()
        }
    }

    private fun bindBottomPadding(model: HierarchicalCollectionLargePromoViewModel) {
        // Padding is added only when both rows are absent. For example, a null topic with
        // NoTimestamp gives true, and a topic with NoTimestamp gives false.
        val isBottomPaddingVisible = model.topic == null && model.timestamp == LastUpdated.NoTimestamp
        view.setBottomPadding(isBottomPaddingVisible)
    }
    private fun bindMediaType(model: HierarchicalCollectionLargePromoViewModel, durationParser: DurationParser) {
        // With no media type the media row is hidden; otherwise AVType picks the audio or video
        // page setup.
        model.mediaType?.let {
            when (it.type) {
                AVType.AUDIO -> view.setupAudioPageType()
                AVType.VIDEO -> view.setupVideoPageType()
            }

            // A LIVE badge hides the duration even when one is known. Otherwise the duration goes
            // to the view twice, as the parser's HHMMSS output and as its HHMMSSText output.
            if (model.badge?.type == TitleBadgeType.LIVE || it.duration == null) {
                 view.hideDuration()
            } else {
                it.duration?.let { genericDuration ->
                    view.setupMediaTypeDuration(
                            durationParser.convertDurationToHHMMSS(genericDuration),
                            durationParser.convertDurationToHHMMSSText(genericDuration))
                }
            }
        } ?: view.hideMediaType()
    }
}
