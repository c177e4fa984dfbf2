/*
 * Chooses how a carousel child's width is set: wrapped to its content, or from a visible-children
 * count.
 */
package uk.co.quarator.appcore.renderer.component.carousel.datatypes

sealed interface ChildWidth {
    data object WrapContent : ChildWidth
    /**
     * The count is a Float, so fractional values such as 2.5 are allowed.
     */
    sealed class SetByVisibleChildren( open val defaultVisibleChildren: Float) : ChildWidth {

        data class Default(override val defaultVisibleChildren: Float) : SetByVisibleChildren(defaultVisibleChildren)

        data class WithAspectRatio(override val defaultVisibleChildren: Float, val aspectRatio: Float) : SetByVisibleChildren(defaultVisibleChildren)
    }
}
