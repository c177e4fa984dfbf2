/*
 * Holds one topic promo as an immutable value that the Parcelize plugin can write to and read back
 * from an Android Parcel, for example to pass it between screens.
 */
package uk.co.quarator.rubik.content.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

/**
 * Each constructor property overrides a TopicPromo member, and media and badge default to null.
 * Because StandardTopicPromo declares the same nine fields, only the class type tells the two
 * apart.
 */
@Parcelize
data class LiveTopicPromo(override val languageCode: String, override val text: String, override val subText: String?, override val timestamp: Long?, override val image: Image?, override val link: Link, override val topic: Topic?, override val media: MediaType? = null, override val badge: TitleBadge? = null) : TopicPromo(), Parcelable
