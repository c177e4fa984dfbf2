/*
 * Lays out the Alexa account-linking landing screen and holds no state of its own. The three
 * callbacks are only passed through: navController and sendPrivacyStat go to LockText, and
 * continueAction goes to ButtonUi, so navigation, stats and the continue step all run in those
 * children.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.quarator.authtoolkitlibrary.R

/* Structure of the Composable is
 * A Box centres the content
 * it contains a Column to align the components vertically
 * (title text, body text, lock text and button inside the column)
*/
@Composable
fun AlexaLandingPageUI(
    modifier: Modifier,
    navController: NavController,
    continueAction: (String) -> Unit,
    sendPrivacyStat: (String, String) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // widthIn(max = 600.dp) only caps the column's width on wide screens, and the Box's centre
        // alignment keeps the capped column in the middle.
        Column(
            modifier = modifier.widthIn(max = 600.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The spacers use fixed heights: 35 + 30 + 27 + 30 + 45 gives 167 dp of vertical gap
            // around the four blocks.
            Spacer(modifier = Modifier.height(35.dp))

            // The title comes from a string resource, so its wording changes with locale; centring
            // and 10 dp side padding keep long translations off the edges.
            Text(
                text = stringResource(id = R.string.authtoolkit_alexa_linking_account_title),
                modifier = Modifier.padding(horizontal = 10.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayLarge,
            )

            Spacer(modifier = Modifier.height(30.dp))

            BodyText(
                modifier = modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            )

            Spacer(modifier = Modifier.height(27.dp))

            LockText(
                modifier = modifier.padding(horizontal = 10.dp, vertical = 0.dp),
                navController,
                sendPrivacyStat,
            )

            Spacer(modifier = Modifier.height(30.dp))

            // continueAction is passed positionally, so it must stay ButtonUi's first parameter.
            ButtonUi(continueAction)

            Spacer(modifier = Modifier.height(45.dp))
        }
    }
}
