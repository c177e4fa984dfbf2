package uk.co.quarator.appcore.renderer.shared.datatypes

/** The theme's standard width/height ratios. */
data class AspectRatios(val square: Float, val w16h9: Float, val w9h16: Float)
