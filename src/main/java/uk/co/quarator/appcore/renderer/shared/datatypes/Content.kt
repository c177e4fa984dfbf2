package uk.co.quarator.appcore.renderer.shared.datatypes

/** A model the renderer draws as one cell, with its outer spacing. */
interface Content {
    val horizontalOuterSpacing: Spacing
    val verticalOuterSpacing: Spacing
}
