package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * The destination opens as one page, shareable when [canShare].
 */
@Parcelize
data class SingleRendererPresentation(val canShare: Boolean) : Presentation
