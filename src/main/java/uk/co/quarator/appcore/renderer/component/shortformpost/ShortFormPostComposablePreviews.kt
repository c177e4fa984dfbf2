/*
 * Renders ShortFormPostComposable in Compose previews, once with a share link and once without.
 * Each preview lambda builds a preview renderer that expands horizontally, registers a fresh
 * ShortFormPostPlugin for ShortFormPostData, and renders small sample content with both margins
 * set to Spacing.None and a no-op share callback. A labelled @Preview function wraps each lambda.
 */
package uk.co.quarator.appcore.renderer.component.shortformpost

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShareLinkData
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShortFormPostData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The share link's text is "Share" and its link is RefreshLink; clicks do nothing because
 * onShareClicked is empty.
 */
private val shareButtonPreview: @Composable () -> Unit = {
    val plugin = ShortFormPostPlugin()
    val renderer = PreviewMultiTypeRenderer.baseRendererBuilder(
        behaviour = Behaviour.ExpandHorizontally,
    ).apply {
        // The plugin is put in pluginMap under ShortFormPostData's class before build(), so the
        // built renderer holds this entry for that data type.
        pluginMap[ShortFormPostData::class] = plugin
    }.build()

    ShortFormPostComposable(
        renderer,
        data = ShortFormPostData(
            contents = PreviewMultiTypeRenderer.previewContentSmall,
            shareLink = ShareLinkData(text = "Share", link = RefreshLink),
            topMargin = Spacing.None,
            bottomMargin = Spacing.None
        ),
        onShareClicked = { }
    )
}

@Preview
@Composable
fun withShareButtonLabel() {
    PreviewLabel(label = "With Share button", content = shareButtonPreview)
}

/**
 * Differs from shareButtonPreview only in passing a null shareLink.
 */
private val noShareButtonPreview: @Composable () -> Unit = {
    val plugin = ShortFormPostPlugin()
    val renderer = PreviewMultiTypeRenderer.baseRendererBuilder(
        behaviour = Behaviour.ExpandHorizontally,
    ).apply {
        pluginMap[ShortFormPostData::class] = plugin
    }.build()

    ShortFormPostComposable(
        renderer,
        data = ShortFormPostData(
            contents = PreviewMultiTypeRenderer.previewContentSmall,
            shareLink = null,
            topMargin = Spacing.None,
            bottomMargin = Spacing.None
        ),
        onShareClicked = { }
    )
}

@Preview
@Composable
fun withNoShareButtonLabel() {
    PreviewLabel(label = "With no Share button", content = noShareButtonPreview)
}
