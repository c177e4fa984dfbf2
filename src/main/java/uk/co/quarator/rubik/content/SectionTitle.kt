package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The title row of a page's section.
 */
@Parcelize
data class SectionTitle(val section: Section) : Content, Parcelable {
    enum class Section { Story, Topic }
}
