package uk.co.quarator.android.optimizely

import androidx.annotation.RawRes

/**
 * The Optimizely project the app uses: the datafile bundled with the app, used until a newer one
 * has been downloaded.
 */
interface OptimizelyProjectProvider {
    @get:RawRes
    val datafileRes: Int
}
