/*
 * Provides four captioned TopicTagData samples for previews: short and long text, each with and
 * without a link. Both builders set Theme spacing. A null link leaves linkData null, and the
 * captions mark those entries as not clickable.
 */
package uk.co.quarator.appcore.renderer.component.topictag.preview

import uk.co.quarator.appcore.renderer.component.topictag.datatypes.TopicTagData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The type argument ties this provider to TopicTagData content.
 */
class TopicTagPreviewData : PreviewData<TopicTagData>() {

    /**
     * The entries pair up. The last two call the same builders as the first two, and previewLink
     * is the only change.
     */
    override val values = sequenceOf(
        CaptionedContent(content = getShortTextTopicTagData(), caption = "Topic Tag - Short Text - Not Clickable"),
        CaptionedContent(content = getLongTextTopicTagData(), caption = "Topic Tag - Long Text - Not Clickable"),
        CaptionedContent(content = getShortTextTopicTagData(previewLink), caption = "Topic Tag - Short Text - Clickable"),
        CaptionedContent(content = getLongTextTopicTagData(previewLink), caption = "Topic Tag - Long Text - Clickable"),
    )

    companion object {

        // This holds a single Payload keyed "url". Both clickable entries share this one Link, so
        // editing it changes both.
        private val previewLink = Link(
            listOf(
                Payload("url", "www.news.example"),
            ),
        )

        // link?.let maps a null link to null linkData. Any non-null Link is wrapped in LinkData
        // with the fixed label below.
        fun getShortTextTopicTagData(link: Link? = null) =
            TopicTagData(
                text = "Potatoes",
                linkData = link?.let {
                    TopicTagData.LinkData(
                        link = it,
                        onClickLabel = "open topic page",
                    )
                },
                verticalOuterSpacing = Spacing.Theme,
                horizontalOuterSpacing = Spacing.Theme,
            )

        // This mirrors getShortTextTopicTagData with only the text changed, so the paired previews
        // differ only in text length.
        fun getLongTextTopicTagData(link: Link? = null) =
            TopicTagData(
                text = "Philosophy Of Scottish Common Sense Realism",
                linkData = link?.let {
                    TopicTagData.LinkData(
                        link = it,
                        onClickLabel = "open topic page",
                    )
                },
                verticalOuterSpacing = Spacing.Theme,
                horizontalOuterSpacing = Spacing.Theme,
            )
    }
}
