package uk.co.quarator.rubik.plugin.util.image

/**
 * Fills the size placeholder of one URL form.
 */
interface ImageUrlTransformer {
    fun supports(url: String): Boolean
    fun transform(url: String): String
}
