package uk.co.quarator.chrysalis.index.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

/** Content description of the top bars' back button. */
const val ACCESSIBILITY_NAVIGATE_UP = "Navigate up"

/**
 * A screen's title in its top bar, on one line, read out as a heading; white like the bar's back
 * button.
 */
@Composable
fun ScreenHeading(title: String) {
    Text(
        text = title,
        color = Color.White,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.semantics { heading() },
    )
}
