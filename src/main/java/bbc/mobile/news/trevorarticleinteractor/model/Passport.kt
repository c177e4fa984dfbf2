/*
 * Holds a Category that may be null. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import androidx.annotation.Keep

@Keep
data class Passport(val category: Category?)
