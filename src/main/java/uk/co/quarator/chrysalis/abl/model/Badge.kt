package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

/**
 * A badge on a promo; open-polymorphic, each subtype carries its brand.
 */
@Keep
interface Badge {
    val brand: Brand
}
