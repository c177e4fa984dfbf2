package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A badge shown by a title, e.g. LIVE, styled with its brand.
 */
@Parcelize
data class TitleBadge(val type: TitleBadgeType, val brand: String, val text: String) : Parcelable
