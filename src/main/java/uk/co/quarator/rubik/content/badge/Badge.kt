package uk.co.quarator.rubik.content.badge

import android.os.Parcelable

/**
 * A badge on a promo (media, live, breaking, ordered, gallery).
 */
interface Badge : Parcelable
