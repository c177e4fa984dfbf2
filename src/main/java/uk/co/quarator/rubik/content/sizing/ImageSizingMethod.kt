package uk.co.quarator.rubik.content.sizing

import android.os.Parcelable

/**
 * How an image URL is sized for the view that shows it.
 */
interface ImageSizingMethod : Parcelable
