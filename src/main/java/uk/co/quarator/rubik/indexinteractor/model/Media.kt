/*
 * Pairs a media type with an optional duration that may be null.
 */
package uk.co.quarator.rubik.indexinteractor.model

data class Media(
        val type: Type,
        val duration: Long?
) {
    enum class Type {
        VIDEO,
        AUDIO,
        VIDEO_TEXTUAL,
        GALLERY,
        GRID_GALLERY
    }
}
