/*
 * Holds an optional category; @Keep makes shrinking tools leave it intact.
 */
package bbc.mobile.news.trevorindexinteractor.model

import androidx.annotation.Keep

@Keep
data class Passport(
        val category: Category?
)
