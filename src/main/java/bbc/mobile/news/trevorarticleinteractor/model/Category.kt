/*
 * Wraps a single category name string, which Passport can hold as an optional value.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Category(val categoryName: String)
