/*
 * Defines identifier strings that the mapper matches against a relation's primary or secondary
 * type. The mapper uses them to pick out the video, image, topic collection and poster relations
 * and the see-also group.
 */
package bbc.mobile.news.videowallinteractor.model.mapper

/**
 * Each object carries its fixed identifier in typeId, and the sealed class keeps the set of types
 * closed.
 */
internal sealed class InternalTypes(val typeId: String) {
    object Video : InternalTypes(INTERNAL_TYPE_VIDEO)
    object Image : InternalTypes(INTERNAL_TYPE_IMAGE)
    object Collection : InternalTypes(INTERNAL_TYPE_COLLECTION)
    object SeeAlso : InternalTypes(INTERNAL_TYPE_SEE_ALSOS)
    object Poster : InternalTypes(INTERNAL_TYPE_POSTER)

    companion object {
        private const val INTERNAL_TYPE_VIDEO = "bbc.mobile.news.video"
        private const val INTERNAL_TYPE_IMAGE = "bbc.mobile.news.image"
        private const val INTERNAL_TYPE_COLLECTION = "bbc.mobile.news.collection"
        private const val INTERNAL_TYPE_SEE_ALSOS = "bbc.mobile.news.group.see-alsos"
        private const val INTERNAL_TYPE_POSTER = "bbc.mobile.news.placement.poster"
    }
}
