package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A call to action: a titled button that opens [url], in the named [product] when given.
 */
@Parcelize
data class CTA(val url: String, val title: String, val product: Product?) : Parcelable
