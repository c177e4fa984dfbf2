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
 * As a data class, equals and hashCode use all nine fields, nulls included. Instances of this
 * class are never equal to a LiveTopicPromo, even when every field matches.
 */
@Parcelize
data class StandardTopicPromo(override val languageCode: String, override val text: String, override val subText: String?, override val timestamp: Long?, override val image: Image?, override val link: Link, override val topic: Topic?, override val media: MediaType? = null, override val badge: TitleBadge? = null) : TopicPromo(), Parcelable
