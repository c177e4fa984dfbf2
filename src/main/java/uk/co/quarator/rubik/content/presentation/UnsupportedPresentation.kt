package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * A presentation this version does not know.
 */
@Parcelize
object UnsupportedPresentation : Presentation
