/*
 * Builds two rows, each with a fixed-size square badge at the start, a 20 dp gap, then body text.
 * BodyText pairs a drawn "ID" badge with a string resource shown through BodyTextUi. LockText
 * pairs a lock icon with the privacy and cookie policy string. LockText hands the navigation
 * controller and the stat callback on to AnnotatedBodyTextUi. The badges and the text share the
 * onPrimary colour, so they are meant to sit on the same surface.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitlibrary.R

@Composable
fun BodyText(modifier: Modifier) {
    // Top alignment keeps the badge level with the first line of text when the body text wraps
    // onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        IDBox()

        Spacer(modifier = Modifier.width(20.dp))

        BodyTextUi(stringResource(R.string.authtoolkit_id_text))
    }
}

@Composable
fun BodyTextUi(textString: String) {
    // Colour and style are read from the current MaterialTheme, so this text follows whatever
    // theme wraps it.
    Text(
        text = textString,
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun IDBox() {
    // The badge is 32 by 29 dp and filled with onPrimary; the letters are drawn in the background
    // colour, so they contrast with the fill.
    Box(
        modifier = Modifier
            .size(width = 32.dp, height = 29.dp)
            .background(
                color = MaterialTheme.colorScheme.onPrimary,
                shape = RoundedCornerShape(1.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "ID",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.background,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun LockText(modifier: Modifier, navController: NavController, sendStat: (path: String, data: String) -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This box is as wide as the ID badge, so text in both rows starts at the same 52 dp
        // offset (32 + 20).
        Box(
            modifier = Modifier
                .width(32.dp)
                .height(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.authtoolkit_lock),
                contentDescription = "Lock",
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        Spacer(modifier = Modifier.width(20.dp))

        // navController and sendStat are passed through unchanged; this composable does not use
        // either of them itself.
        AnnotatedBodyTextUi(
            stringResource(R.string.authtoolkit_privacy_cookie_policy),
            navController,
            sendStat
        )

        // Adds 12 dp of space after the text at the end of the row.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
