package uk.co.quarator.appcore.renderer.component.topic.header

import androidx.compose.runtime.Composable

/** The topic header cell's previews draw the header of the preview singletons in each cell spacing. */
internal class TopicHeaderCellPreviews {
    companion object {
        @Composable
        fun topicHeader() = topicHeaderPreview()
    }
}
