/*
 * Builds a vertical help section: a header, then one card for each entry in a fixed list of
 * string-resource pairs. Every card gets the same navigation controller and stat-reporting
 * callback. The list is a read-only top-level value, so each call renders the same seven cards in
 * the same order.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Each entry pairs a label string resource with a link string resource. List order is on-screen
 * order, and an added entry shows up as a new card with no other change.
 */
val helpCardItems  = listOf(
    HelpCardItem(textId = R.string.authtoolkit_help_fixing_alexa, helpLinkId = R.string.authtoolkit_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_alexa_routine, helpLinkId = R.string.authtoolkit_alexa_routine_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_multi_room, helpLinkId = R.string.authtoolkit_alexa_multi_room_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_alexa_news, helpLinkId = R.string.authtoolkit_alexa_news_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_alexa_radio, helpLinkId = R.string.authtoolkit_alexa_radio_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_alexa_comment, helpLinkId = R.string.authtoolkit_alexa_comment_help_link),
    HelpCardItem(textId = R.string.authtoolkit_help_with_alexa_podcasts, helpLinkId = R.string.authtoolkit_alexa_podcast_help_link)
)

@Composable
fun HelpLinksSection(
    navController: NavController,
    reportStat: (String, String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GetMoreHelpHeader()
        Spacer(Modifier.height(12.dp))
        // A spacer follows every card, the last one included, so the section always ends with 8dp
        // of trailing space.
        helpCardItems.forEach { helpCardItem ->
            HelpLinkCardItemUi(helpCardItem, navController, reportStat)
            Spacer(Modifier.height(8.dp))
        }
    }
}
