/*
 * Given/When/Then helpers for Compose UI tests, all routed through one ComposeContentTestRule. The
 * given functions either set arbitrary composable content or build an AppCoreRenderer whose plugin
 * map is keyed by the reified content type. The when functions click nodes, and the then functions
 * assert on nodes found by Tag.name, a raw tag string, a content description or a text. Each
 * finder queries the semantics tree as it stands at call time, so content must be set before any
 * when or then call. The finders expect exactly one matching node when the interaction is
 * evaluated.
 */
package uk.co.quarator.appcore.renderer.testlib

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertContentDescriptionEquals
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasNoClickAction
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Dp
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler

class TestUtil(val composeRule: ComposeContentTestRule) {

    /**
     * Lambda wrapper so callers pass content without touching the rule; the rule takes content
     * once per test.
     */
    fun givenAComposable(content: @Composable () -> Unit) {
        composeRule.setContent { content() }
    }

    /**
     * Registers the plugin under T::class, which is only reachable because the function is inline
     * with a reified type parameter, then attaches the event handler before build.
     */
    inline fun <reified T : Content> givenARenderer(
        plugin: RendererPlugin<T>,
        eventHandler: EventHandler
    ): AppCoreRenderer =
        AppCoreRendererImpl.Builder().apply {
            // The entry is keyed by the same T the plugin was typed for.
            pluginMap[T::class] = plugin
            withEventHandler(eventHandler)
        }.build()

    /**
     * Every plugin is stored under the same T::class key, then the event handler is attached and
     * the builder is built last.
     */
    inline fun <reified T : Content> givenARenderer(plugins: List<RendererPlugin<T>>, eventHandler: EventHandler): AppCoreRenderer {
        val appCoreRenderer = AppCoreRendererImpl.Builder()
        plugins.forEach { plugin -> appCoreRenderer.pluginMap[T::class] = plugin }
        appCoreRenderer.withEventHandler(eventHandler)
        return appCoreRenderer.build()
    }

    /**
     * Same as the single-plugin overload but leaves the event handler to whatever the builder uses
     * when none is supplied.
     */
    inline fun <reified T : Content> givenARenderer(plugin: RendererPlugin<T>): AppCoreRenderer =
        AppCoreRendererImpl.Builder().apply {
            pluginMap[T::class] = plugin
        }.build()

    inline fun <reified T : Content> givenARenderer(plugins: List<RendererPlugin<T>>): AppCoreRenderer {
        val appCoreRenderer = AppCoreRendererImpl.Builder()
        plugins.forEach { plugin -> appCoreRenderer.pluginMap[T::class] = plugin }
        return appCoreRenderer.build()
    }

    /**
     * Inverts the hasRole matcher, so the assertion passes whenever the node's role differs from
     * the given one.
     */
    fun thenTagDoesNotHaveRole(testTag: Tag, role: Role, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(SemanticsMatchers.hasRole(role).not())
    }

    /**
     * The role is nullable and passed straight to SemanticsMatchers.hasRole, which decides what
     * null matches.
     */
    fun thenTagHasRole(testTag: Tag, role: Role?, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(SemanticsMatchers.hasRole(role))
    }

    /**
     * childIndex is a zero-based position among the tagged node's direct children; an index
     * outside that range makes the assertion fail.
     */
    fun thenTagChildHasButtonRole(testTag: Tag, childIndex: Int, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree)
                .onChildren()
                .get(childIndex).assert(SemanticsMatchers.hasRole(Role.Button))
    }

    fun thenTagIsAHeading(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(SemanticsMatchers.isAHeading())
    }

    /**
     * Passes only when no node carries this content description; with useUnmergedTree true,
     * descriptions on merged-away descendants are searched too.
     */
    fun thenTheContentDescriptionIsNotPresent(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithContentDescription(text, useUnmergedTree = useUnmergedTree).assertDoesNotExist()
    }

    fun thenTheContentDescriptionIsPresent(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithContentDescription(text, useUnmergedTree = useUnmergedTree).assertExists()
    }

    fun thenTheHeightIs(testTag: Tag, expectedHeight: Dp, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertHeightIsEqualTo(expectedHeight)
    }

    fun thenTheTagDoesNotHaveContentDescription(testTag: Tag, useUnmergedTree: Boolean = false) {
        // An empty expected list means the node must have no content description entries at all.
        thenTheTagHasFullContentDescription(testTag, listOf(), useUnmergedTree)
    }

    fun thenTheTagHasFullContentDescription(testTag: Tag, fullContentDescription: List<String>, useUnmergedTree: Boolean = false) {
        // The list is spread into the vararg, so each string must be one content description
        // entry, for example listOf("Close", "Button").
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertContentDescriptionEquals(*fullContentDescription.toTypedArray())
    }

    fun thenTheTagHasPlaceholderCount(testTag: Tag, count: Int, useUnmergedTree: Boolean = false) {
        // Delegates the count check to SemanticsMatchers.textHasPlaceholderCount on the single
        // node found by tag.
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(SemanticsMatchers.textHasPlaceholderCount(count))
    }

    fun thenTheTagIsClickable(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(hasClickAction())
    }

    fun thenTheTagIsDisplayed(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertIsDisplayed()
    }

    fun thenTheTagIsNotClickable(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assert(hasNoClickAction())
    }

    fun thenTheTagIsNotDisplayed(testTag: Tag, useUnmergedTree: Boolean = false) {
        // Not displayed differs from not present: assertDoesNotExist below requires the node to be
        // absent from the tree.
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertIsNotDisplayed()
    }

    fun thenTheTagIsNotPresent(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertDoesNotExist()
    }

    fun thenTheTagIsPresent(testTag: Tag, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertExists()
    }

    fun thenTheTagMergingSemanticsOfDescendantsIsCorrect(testTag: Tag, shouldBeMerging: Boolean) {
        // Always checks the merged tree, since the merging flag is read from the node as seen
        // after merging.
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree = false)
            .assert(SemanticsMatchers.isMergingSemanticsOfDescendants(shouldBeMerging))
    }

    /**
     * A member extension, so it can only be called where this TestUtil is the receiver, e.g.
     * with(util) { "Hello".thenTheTextColorIs(Color.Red) }.
     */
    fun String.thenTheTextColorIs(color: Color, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithText(this, useUnmergedTree = useUnmergedTree).assert(SemanticsMatchers.textHasColor(color))
    }

    fun thenTheTextIsDisplayed(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithText(text, useUnmergedTree = useUnmergedTree).assertIsDisplayed()
    }

    fun thenTheTextIsNotDisplayed(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithText(text, useUnmergedTree = useUnmergedTree).assertIsNotDisplayed()
    }

    fun thenTheTextIsNotPresent(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithText(text, useUnmergedTree = useUnmergedTree).assertDoesNotExist()
    }

    fun thenTheWidthIs(testTag: Tag, expectedWidth: Dp, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).assertWidthIsEqualTo(expectedWidth)
    }

    fun whenTheTagIsClicked(testTag: Tag, useUnmergedTree: Boolean = false) {
        // performClick injects a click at the node's centre, so the node must be found and laid
        // out.
        composeRule.onNodeWithTag(testTag.name, useUnmergedTree).performClick()
    }

    fun whenTheTextIsClicked(text: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithText(text, useUnmergedTree = useUnmergedTree).performClick()
    }

    /**
     * Overload for a raw tag string rather than a Tag, so the string is matched exactly as given.
     */
    fun thenTheTagIsDisplayed(testTag: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag, useUnmergedTree).assertIsDisplayed()
    }

    fun whenTheTagIsClicked(testTag: String, useUnmergedTree: Boolean = false) {
        composeRule.onNodeWithTag(testTag, useUnmergedTree).performClick()
    }
}
