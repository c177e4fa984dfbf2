/*
 * Parcelable enum of seven product names, passable in a Bundle or Intent.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Product : Parcelable {
    Bitesize, Food, IPlayer, News, Sounds, Sport, Weather;
}
