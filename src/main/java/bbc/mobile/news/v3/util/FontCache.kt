/*
 * Process-wide cache of typefaces loaded from app assets, keyed by asset file name, so each font
 * file is created once and shared.
 */
package bbc.mobile.news.v3.util

import android.content.Context
import android.graphics.Typeface

object FontCache {

    private val typefaceCache = HashMap<String, Typeface>()
    private val lock = Any()

    fun loadTypeface(context: Context, assetFilename: String): Typeface? {
        // One lock covers lookup, creation and insertion, so two threads can't both load the same
        // font.
        synchronized(lock) {
            var typeface: Typeface? = typefaceCache[assetFilename]
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.assets, assetFilename)
                } catch (e: Exception) {
                    // Any load failure surfaces as an IllegalArgumentException naming the font,
                    // and nothing is cached.
                    throw FontLoadException(assetFilename, e)
                }

                if (typeface != null) {
                    typefaceCache[assetFilename] = typeface
                }
            }
            return typeface
        }
    }

    private class FontLoadException(font: String, throwable: Throwable) : IllegalArgumentException("Cannot load font: $font", throwable) {
        companion object {
            private const val serialVersionUID = -200320874304113347L
        }
    }
}
