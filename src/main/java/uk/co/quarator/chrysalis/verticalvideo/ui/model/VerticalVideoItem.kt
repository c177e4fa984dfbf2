package uk.co.quarator.chrysalis.verticalvideo.ui.model

/**
 * One portrait video of the vertical video screen: the vpid it plays, its teaser image and what
 * the AV statistics name it by.
 */
internal data class VerticalVideoItem(
    val id: String,
    val teaserImageUrl: String?,
    val durationMillis: Long?,
    val episodePid: String?,
    val mediaName: String?,
    val producer: String?
)
