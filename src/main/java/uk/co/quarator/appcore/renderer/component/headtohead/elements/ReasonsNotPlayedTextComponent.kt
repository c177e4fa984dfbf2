package uk.co.quarator.appcore.renderer.component.headtohead.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import uk.co.quarator.appcore.renderer.theme.api.AppCoreTheme

/** Why a match was not played (or stopped), in the error colour. */
@Composable
fun ReasonsNotPlayedTextComponent(modifier: Modifier, text: String, style: TextStyle) {
    Text(text = text, modifier = modifier, color = AppCoreTheme.colors.error, style = style)
}
