package uk.co.quarator.rubik.medianotification.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * How the app's media notifications look: the small icon, the accent colour and an optional sub
 * text line.
 */
@Parcelize
data class NotificationStyle(
        @DrawableRes val icon: Int,
        @ColorRes val color: Int,
        val subText: String? = null
) : Parcelable
