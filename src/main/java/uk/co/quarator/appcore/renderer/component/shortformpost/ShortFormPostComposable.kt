package uk.co.quarator.appcore.renderer.component.shortformpost

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import uk.co.quarator.appcore.renderer.component.shortformpost.datatypes.ShortFormPostData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer

/**
 * Draws the post's contents one under another with their own plugins, between its top and bottom
 * margins; a post with a share link ends in a share button that calls onShareClicked.
 */
@Composable
fun ShortFormPostComposable(
    renderer: AppCoreRenderer,
    data: ShortFormPostData,
    onShareClicked: () -> Unit,
) {
    val spacing = CellSpacing(topOuterSpacing = data.topMargin, bottomOuterSpacing = data.bottomMargin)
    Column(Modifier.testTag("ShortFormPost").padding(top = spacing.topOuterSpacing(), bottom = spacing.bottomOuterSpacing())) {
        data.contents.forEach { renderer.Render(it) }
        val share = data.shareLink
        if (share != null) {
            TextButton(onClick = onShareClicked) { Text(share.text) }
        }
    }
}
