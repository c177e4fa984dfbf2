package uk.co.quarator.appcore.renderer.testlib

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.TextLayoutResult

/** Matchers on a node's semantics that compose's own finders lack (role, heading, merging, text layout). */
object SemanticsMatchers {

    /** A null role matches a node that sets none. */
    fun hasRole(role: Role?): SemanticsMatcher =
        SemanticsMatcher("has role $role") { it.config.getOrNull(SemanticsProperties.Role) == role }

    fun isAHeading(): SemanticsMatcher = SemanticsMatcher.keyIsDefined(SemanticsProperties.Heading)

    fun isMergingSemanticsOfDescendants(shouldBeMerging: Boolean): SemanticsMatcher =
        SemanticsMatcher("merges descendants: $shouldBeMerging") { it.config.isMergingSemanticsOfDescendants == shouldBeMerging }

    /** Placeholders are the inline contents (e.g. icons) laid out within the node's text. */
    fun textHasPlaceholderCount(count: Int): SemanticsMatcher =
        SemanticsMatcher("text has $count placeholders") { node ->
            node.textLayoutResult()?.layoutInput?.placeholders?.size == count
        }

    fun textHasColor(color: Color): SemanticsMatcher =
        SemanticsMatcher("text has colour $color") { node ->
            node.textLayoutResult()?.layoutInput?.style?.color == color
        }

    private fun SemanticsNode.textLayoutResult(): TextLayoutResult? {
        val results = mutableListOf<TextLayoutResult>()
        config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(results)
        return results.firstOrNull()
    }
}
