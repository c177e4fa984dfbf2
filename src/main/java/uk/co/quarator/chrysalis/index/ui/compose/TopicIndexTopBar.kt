/*
 * Draws the topic index screen's top app bar, with a centred heading taken from a string resource,
 * a white back arrow that calls the given callback, and a container colour from the service theme.
 * A remembered FocusRequester is attached to the back button and asked for focus when the bar
 * enters composition, so input focus starts on the back control.
 */
package uk.co.quarator.chrysalis.index.ui.compose

import androidx.compose.foundation.focusable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.chrysalis.index.R

@Composable
fun TopicIndexTopBar(onTapBack: () -> Unit) {
    // remember keeps one FocusRequester across recompositions, so the requester that gets asked
    // for focus stays the one attached to the button's modifier.
    val focusRequester: FocusRequester = remember { FocusRequester() }

    // The focusRequester modifier must come before focusable so the requester targets this node.
    // The effect below runs after composition, so the modifier is attached by the time focus is
    // requested.
    CenterAlignedTopAppBar(
        title = { ScreenHeading(title = stringResource(id = R.string.topic_index)) },
        navigationIcon = {
            IconButton(
                onClick = onTapBack,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable(),
                colors = IconButtonDefaults.iconButtonColors().copy(contentColor = Color.White),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = ACCESSIBILITY_NAVIGATE_UP
                    )
                }
            )
        },
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = ServiceTheme.extendedColors.navigation.top.container,
        )
    )
    // Move focus to the back button once the bar is first shown
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}
