package uk.co.quarator.rubik.usecases.model

/**
 * A badge shown on a promo, styled with its brand.
 */
interface Badge {
    val brand: Brand
}
