/*
 * Builds the "get more help" part of the Alexa account-linking screens in Jetpack Compose: a
 * heading and cards that each show a help title beside an open-link icon. Each card reads its
 * title and URL from string resources. Tapping the icon first reports the title and URL through
 * the caller's callback, then navigates to the in-app web page route with the URL as its argument.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Full-width heading pinned to the top-start corner, drawn in onPrimary colour so it reads against
 * a primary-coloured background.
 */
@Composable
fun GetMoreHelpHeader() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.authtoolkit_get_more_help),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.headlineMedium,
        )
    }
}

/**
 * Renders one help card. The caller supplies the NavController used to open the link and a
 * reportStat callback that receives (title, url) each time a link is opened.
 */
@Composable
fun HelpLinkCardItemUi(
    helpCardItem: HelpCardItem,
    navController: NavController,
    reportStat: (String, String) -> Unit
) {
    // The URL is stored as a string resource, so it is resolved here during composition alongside
    // the title rather than inside the click handler.
    val url = stringResource(helpCardItem.helpLinkId)
    val title = stringResource(helpCardItem.textId)
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .clickable {
                    // The card itself does nothing on click; the icon opens the link
                },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
            border = BorderStroke(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline
            ),
            content = {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    content = {
                        Text(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .padding(end = 15.dp),
                            text = title,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onPrimary,
                        )
                        Icon(
                            painter = painterResource(R.drawable.authtoolkit_link_open),
                            modifier = Modifier
                                .clickable {
                                    // Only the icon is clickable for navigation, so a tap
                                    // elsewhere on the card hits the empty card handler and opens
                                    // nothing.
                                    openHelpLink(
                                        reportStat,
                                        title,
                                        url,
                                        navController
                                    )
                                },
                            contentDescription = "Open help link for $title",
                            tint = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                )
            }
        )
    }
    )
}

/**
 * Shared click action that keeps the reporting and navigation steps together, in a fixed order,
 * outside the composable.
 */
private fun openHelpLink(
    reportStat: (String, String) -> Unit,
    title: String,
    url: String,
    navController: NavController
) {
    // Reported before navigating, so the stat is sent even if the navigate call below throws.
    reportStat(title, url)
    // The URL is percent-encoded so that characters such as '/', ':' and '?' travel as one
    // argument value instead of being read as parts of the route.
    navController.navigate(AlexaRoutes.WebPageUi.withArgs(Uri.encode(url)))
}


/**
 * Design-time preview that renders one card using real string resources.
 */
@Composable
@Preview
fun HelpLinkUiPreview() {
    val previewHelpCardItem = HelpCardItem(
        R.string.authtoolkit_help_fixing_alexa,
        R.string.authtoolkit_help_link,
    )
    // The no-op reportStat and a fresh NavController let the preview draw without recording stats;
    // tapping the icon still calls navigate on that controller.
    HelpLinkCardItemUi(
        helpCardItem = previewHelpCardItem,
        navController = rememberNavController(),
        reportStat = { _, _ -> }
    )
}
