package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.presentation.Presentation

/**
 * The content a link opens and how it is presented.
 */
@Parcelize
data class Destination(val uri: String, val presentation: Presentation) : Parcelable
