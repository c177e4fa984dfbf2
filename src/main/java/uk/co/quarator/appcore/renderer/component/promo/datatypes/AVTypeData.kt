package uk.co.quarator.appcore.renderer.component.promo.datatypes

/** Whether a promo's media is video or audio, with the words read out for it (e.g. "Watch"). */
data class AVTypeData(val avType: AVType, val contentDescription: String) {
    enum class AVType { Video, Audio }
}
