/*
 * Maps a product to the drawable resource id of its icon. Five products have icons, and any other
 * product, or null, yields null.
 */
package uk.co.quarator.rubik.topic.util

import uk.co.quarator.rubik.content.Product
import uk.co.quarator.rubik.topic.R

class ProductIconResolver {
    fun resolve(product: Product?): Int? {
        return when (product) {
            Product.Bitesize -> R.drawable.bitesize
            Product.IPlayer -> R.drawable.iplayer
            Product.News -> R.drawable.news
            Product.Sounds -> R.drawable.sounds
            Product.Weather -> R.drawable.weather
            else -> null
        }
    }
}
