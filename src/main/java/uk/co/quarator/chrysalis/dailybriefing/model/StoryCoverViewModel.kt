package uk.co.quarator.chrysalis.dailybriefing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.nswapps.presevents2model.RubikLinkMapper
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link as BusinessLink

/**
 * One page of the daily briefing, handed to its page as an argument; [link] is the article's link,
 * which [articleLink] gives in the form the navigator takes (built only for links that map).
 */
@Parcelize
data class StoryCoverViewModel(
    val title: String,
    val summary: String,
    val imageUrl: String,
    val imageSizingMethod: ImageSizingMethod,
    val imageDescription: String,
    val link: Link,
) : Parcelable {
    val articleLink: BusinessLink
        get() = RubikLinkMapper().mapLink(link, null)!!

    /** The article link's trackers, each sent as a user action when the story is opened. */
    val trackers: List<Tracker>
        get() = link.trackers.map { Tracker(it.payload) }

    data class Tracker(val payloads: Map<String, String>)
}
