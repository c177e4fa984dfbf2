package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable

/**
 * How a destination is presented when its link is opened.
 */
interface Presentation : Parcelable
