/*
 * Renders TextWithInlineChevron twice under the News theme, once with its default inline id and
 * once with inlineId null. It counts the inline-content annotations in each node's Text semantics.
 * The counting relies on Compose marking inline content with the annotation tag
 * "androidx.compose.foundation.text.inlineContent", so each placeholder appears as one annotation.
 */
package uk.co.quarator.appcore.renderer.atoms.inlinetext

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.quarator.appcore.renderer.shared.datatypes.Service
import uk.co.quarator.appcore.renderer.testlib.Tag
import uk.co.quarator.appcore.renderer.theme.api.ApplyServiceTheme
import uk.co.quarator.composetest.RegisterComposeHost

/** Rule: a title with an inline chevron ends in one chevron placeholder, and none without an inline id. */
@RunWith(RobolectricTestRunner::class)
class TextWithInlineChevronTest {
    /**
     * Order 0 puts the host registration around the compose rule, so it is set up before any
     * content is composed.
     */
    @get:Rule(order = 0) val host = RegisterComposeHost()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Each entry's name is the test tag the composable is looked up by.
     */
    private enum class Tags : Tag { WithChevron, Plain }

    /**
     * Sums the inline-content annotations over every AnnotatedString in the node's Text semantics.
     * A node with no Text gives 0.
     */
    private fun placeholders(tag: Tags) = compose.onNodeWithTag(tag.name).fetchSemanticsNode().config
        .getOrNull(SemanticsProperties.Text).orEmpty()
        .sumOf { it.getStringAnnotations("androidx.compose.foundation.text.inlineContent", 0, it.length).size }

    @Test
    fun chevronIsOnePlaceholderAfterTheTitle() {
        compose.setContent {
            ApplyServiceTheme(Service.News) {
                // Uses the default inline id, so one placeholder is expected.
                TextWithInlineChevron("Latest", style = androidx.compose.ui.text.TextStyle(), width = 12.sp, height = 12.sp,
                    alignment = PlaceholderVerticalAlign.Center, tag = Tags.WithChevron)
                // inlineId null must give plain text with no placeholder.
                TextWithInlineChevron("Latest", style = androidx.compose.ui.text.TextStyle(), inlineId = null, width = 12.sp,
                    height = 12.sp, alignment = PlaceholderVerticalAlign.Center, tag = Tags.Plain)
            }
        }
        assertEquals(1, placeholders(Tags.WithChevron))
        assertEquals(0, placeholders(Tags.Plain))
    }
}
