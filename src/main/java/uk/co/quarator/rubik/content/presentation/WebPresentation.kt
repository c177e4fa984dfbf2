package uk.co.quarator.rubik.content.presentation

import kotlinx.parcelize.Parcelize

/**
 * The destination is a web page; [isExternal] when it is not one of the publisher's own.
 */
@Parcelize
data class WebPresentation(val isExternal: Boolean) : Presentation
