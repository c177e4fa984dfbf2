package uk.co.quarator.nswapps.rubikcontent.dailybriefing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Link

/**
 * One story of the daily briefing: its picture, headline and summary, and the link to the article.
 */
@Parcelize
data class StoryCover(val image: Image, val title: String, val summary: String, val link: Link) : Content, Parcelable
