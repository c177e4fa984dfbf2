package uk.co.quarator.nswapps.rubikcontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

/**
 * A titled button that follows [link].
 */
@Parcelize
data class LinkButton(val title: String, val link: Link) : Parcelable
