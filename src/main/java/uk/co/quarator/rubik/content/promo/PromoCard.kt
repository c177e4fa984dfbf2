package uk.co.quarator.rubik.content.promo

import android.os.Parcelable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * A card that promotes a story: its headline [text], the [link] it opens, its picture and badges.
 */
interface PromoCard : Content, Parcelable {
    val text: String
    val link: Link
    val image: Image?
    val badges: List<Badge>
}
