package uk.co.quarator.appcore.renderer.component.promo.elements.mediapageindicator

/** The layouts of the media indicator drawn on a promo image. */
enum class MediaPageIndicatorType { Large, Small, NoPadding }
