package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

/**
 * The topic an item belongs to, with the link that opens it.
 */
@Parcelize
data class Topic(val text: String, val link: Link?) : Parcelable
