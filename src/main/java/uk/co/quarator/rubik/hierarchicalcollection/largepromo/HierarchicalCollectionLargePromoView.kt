/*
 * Declares the operations a large-promo view offers, grouped per part into set, show and hide
 * calls: image, title, description, live and breaking badges, timestamp, divider, topic, media
 * kind with duration, and top and bottom padding.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

/**
 * What a hierarchical collection's large promo shows; its presenter sets or hides each part.
 */
internal interface HierarchicalCollectionLargePromoView {
    /**
     * The image loader is passed with each call instead of being held by the interface.
     */
    fun setImage(image: Image, imageLoader: ImageLoader)
    fun setPlaceholderImage()
    fun clearImage()
    fun clearListener()
    fun setTitle(title: String)
    fun showDescription()
    fun setDescription(description: String)
    fun hideDescription()
    fun showLivePulse(text: String)
    fun hideLivePulse()
    fun showBreaking(text: String)
    fun hideBreaking()
    fun showTimestamp()
    fun setTimestampText(text: String)
    fun setTimestampContentDescription(contentDescription: String)
    fun hideTimestamp()
    fun showDivider()
    fun hideDivider()
    fun setTopic(topic: String)
    fun setTopicContentDescription(topic: String)
    fun showTopic()
    fun hideTopic()
    fun setupAudioPageType()
    fun setupVideoPageType()
    /**
     * Both strings arrive as finished text, so formatting the duration and its spoken form happens
     * before this call.
     */
    fun setupMediaTypeDuration(duration: String, durationContentDescription: String)
    fun hideDuration()
    fun hideMediaType()
    /**
     * Takes a flag, so one call both adds and removes the padding.
     */
    fun setTopPadding(shouldAddTopPadding: Boolean)
    fun setBottomPadding(isBottomPaddingVisible: Boolean)
}
