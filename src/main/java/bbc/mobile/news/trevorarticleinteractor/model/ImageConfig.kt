/*
 * Holds the image URL and its FetchOptions, plus an optional java.util.ArrayList of supported
 * image widths as Ints.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import java.util.ArrayList

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ImageConfig(
        val url:String,
        val fetchOptions: FetchOptions,
        val supportedImageWidths:ArrayList<Int>?
)
