/*
 * Defines the format identifier that the mapper compares with a relation content's format.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

internal sealed class InternalFormat(val formatId: String) {
    object Video : InternalFormat(INTERNAL_FORMAT_VIDEO)

    companion object {
        private const val INTERNAL_FORMAT_VIDEO = "bbc.mobile.news.format.video"
    }
}
