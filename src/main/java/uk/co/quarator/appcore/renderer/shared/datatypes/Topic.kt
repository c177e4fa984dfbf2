package uk.co.quarator.appcore.renderer.shared.datatypes

/** The topic a promo belongs to; attribution is the text read out for it. */
data class Topic(val title: String?, val link: Link?, val attribution: String?) {
    val contentDescription: String?
        get() = attribution
}
