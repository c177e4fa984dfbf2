/*
 * Renders the lock text with one bold, clickable phrase. AnnotatedBodyTextUi reads both strings
 * from resources and passes them to buildClickableText, which styles the whole text and attaches a
 * Clickable link over the phrase. A tap reports a stat and then navigates to the web screen with
 * the URL as a path argument.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitlibrary.R

@Composable
fun AnnotatedBodyTextUi(
    url: String,
    navController: NavController,
    sendStat: (String, String) -> Unit,
) {
    val fullTextToBeDisplayed = stringResource(R.string.authtoolkit_lock_text)
    val clickableText = stringResource(R.string.authtoolkit_privacy_span_link_text)
    val annotatedPrivacyPolicyText = buildClickableText(
        text = fullTextToBeDisplayed,
        clickableText = clickableText,
        function = {
            sendStat(clickableText, "Privacy Policy")
            navController.navigate(AlexaRoutes.WebPageUi.withArgs(Uri.encode(url)))
        },
    )

    Text(
        text = annotatedPrivacyPolicyText,
        color = MaterialTheme.colorScheme.onPrimary,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
fun buildClickableText(
    text: String,
    clickableText: String,
    function: ((LinkAnnotation) -> Unit)? = null,
): AnnotatedString {
    // indexOf finds only the first match and returns -1 when the phrase is absent, so the phrase
    // must occur in text. For example, "Read our Privacy Policy" with "Privacy Policy" gives start
    // 9 and an exclusive end of 23.
    val startOfClickable = text.indexOf(clickableText)
    val endOfClickable = startOfClickable + clickableText.length
    return buildAnnotatedString {
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.onPrimary)) {
            append(text)
        }

        // The link's own style draws the phrase bold over the base span. The listener is wrapped
        // only when function is non-null, so with null the link has no click action.
        addLink(
            LinkAnnotation.Clickable(
                "URL",
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.Bold,
                    ),
                ),
                linkInteractionListener = function?.let { LinkInteractionListener(it) },
            ),
            start = startOfClickable,
            end = endOfClickable,
        )
    }
}
