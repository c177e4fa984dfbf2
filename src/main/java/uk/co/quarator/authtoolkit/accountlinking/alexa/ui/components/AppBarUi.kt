/*
 * Draws a centred top app bar for the Alexa account-linking screens. Its title slot is empty, and
 * its only content is an optional back control. The control reads the current route from the
 * navigation controller when tapped, not when composed, so its behaviour follows whichever screen
 * is on top at that moment. Reporting statistics and leaving the flow are handed to callbacks from
 * the caller. A preview renders the bar with callbacks that do nothing.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import uk.co.quarator.authtoolkitlibrary.R

/**
 * Top app bar used in the alexa linking flow.
 *
 *  @param showBackButton Whether to show the back button.
 *  @param navController Navigation controller.
 *  @param scrollBehavior Optional scroll behavior for the app bar.
 *  @param reportStat Callback for reporting statistics.
 *  @param onBack Callback executed when it is needed to leave the linking flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountLinkingAppBar(
    showBackButton: Boolean,
    navController: NavController,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    reportStat: (statCategory: String, statAction: String) -> Unit,
    onBack: () -> Unit,
) {
    // The bar uses the background colour at rest and switches to surface once content scrolls
    // under it, which only happens when a scrollBehavior is passed. The navigation colour set here
    // is not what shows, because the icon and text below set their own onPrimary colours.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.background,
        scrolledContainerColor = MaterialTheme.colorScheme.surface,
        navigationIconContentColor = MaterialTheme.colorScheme.surface,
        titleContentColor = MaterialTheme.colorScheme.primary,
        actionIconContentColor = MaterialTheme.colorScheme.surface,
    )
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            if (showBackButton) {
                // This localized label is both the visible text and the stat category passed to
                // reportStat, so editing the string resource also changes the reported category.
                val text = stringResource(R.string.authtoolkit_back)
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable {
                            // On the landing page the back action reports the stat and leaves the flow,
                            // elsewhere it goes back one step.
                            val route = navController.currentBackStackEntry?.destination?.route
                            // If the back stack has no current entry, route is null and cannot
                            // match, so the tap falls through to popping the stack.
                            if (route == AlexaRoutes.AlexaLandingPageUI.route) {
                                // The stat is reported before onBack runs.
                                reportStat(text, "Back")
                                onBack()
                            } else {
                                // The Boolean result is ignored, so when nothing can be popped the
                                // tap has no visible effect.
                                navController.popBackStack()
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The arrow icon has a fixed size of 23 dp.
                    Icon(
                        painter = painterResource(R.drawable.authtoolkit_arrow_back),
                        contentDescription = "Back",
                        modifier = Modifier.size(23.dp),
                        tint = (MaterialTheme.colorScheme.onPrimary),
                    )
                    // The row centres its children vertically, but the label is aligned to the
                    // bottom so it sits lower than the centred arrow.
                    Text(
                        modifier = Modifier.align(Alignment.Bottom),
                        text = text,
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.displayMedium,
                    )
                }
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun AppBarPreview() {
    // No navigation graph is attached to this controller, so no route can match the landing page.
    // The preview only shows the layout.
    val navController = rememberNavController()
    AccountLinkingAppBar(
        showBackButton = true,
        navController = navController,
        reportStat = { _, _ -> },
        onBack = {},
    )
}
