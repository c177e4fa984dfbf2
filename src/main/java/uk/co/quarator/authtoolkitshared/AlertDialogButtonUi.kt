/*
 * Shows a modal dialog asking the user whether to turn on auto sign-in, built from Compose
 * Material 3 pieces. AutoSignInDialog resolves three button labels from string resources through
 * getDisplayText and renders each with DialogButton. A click passes both the chosen
 * AutoSignInOption and the exact label shown to the share callback. The third, "never" button is
 * composed only when enabled is true.
 */
package uk.co.quarator.authtoolkitshared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun AutoSignInDialog(
    enabled: Boolean,
    share: (AutoSignInOption, String) -> Unit
) {
    // onDismissRequest is an empty lambda, so an outside tap or back press reaches it but changes
    // nothing, even though dismissOnClickOutside is true. The dialog goes away only when the
    // caller stops composing AutoSignInDialog.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnClickOutside = true),
        content = {
            Box(
                contentAlignment = Alignment.Center
            ) {
                // The graphicsLayer casts a 16dp shadow from the layer's outer bounds in the same
                // 8dp rounded shape. The 4dp padding is applied before the clip and background, so
                // the card's fill sits 4dp inside that shadow outline.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .graphicsLayer {
                            shadowElevation = 16.dp.toPx()
                            shape = RoundedCornerShape(8.dp)
                            clip = true
                        }
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // Children are stacked with 8dp gaps, plus each child's own 4dp bottom
                    // padding, so neighbouring texts and buttons end up 12dp apart.
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            modifier = Modifier.padding(
                                bottom = 4.dp
                            )
                                .fillMaxWidth(),
                            text = stringResource(R.string.authtoolkit_autosignin_dialog_title),
                            color = MaterialTheme.colorScheme.onPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displaySmall
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp),
                            text = (stringResource(R.string.authtoolkit_autosignin_dialog_body)),
                            color = MaterialTheme.colorScheme.onPrimary,
                            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 21.sp)
                        )
                        // The labels are resolved once per composition and captured by the click
                        // lambdas below. This means share receives the same localized string the
                        // user saw on the button.
                        val enableText: String = getDisplayText(R.string.authtoolkit_turn_on_autosignin_button)
                        val notNowText: String = getDisplayText(R.string.authtoolkit_not_now_button)
                        val neverText: String = getDisplayText(R.string.authtoolkit_never)
                        DialogButton(
                            text = enableText,
                            onClick = { share(AutoSignInOption.ENABLE, enableText) }
                        )
                        DialogButton(
                            text = notNowText,
                            onClick = { share(AutoSignInOption.NOT_NOW, notNowText) }
                        )
                        // The "never" option is only offered when the flag is set
                        if (enabled) {
                            DialogButton(
                                text = neverText,
                                onClick = { share(AutoSignInOption.NEVER, neverText) }
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * The caller's modifier comes first, then full width and a fixed 42dp height. The 4dp bottom
 * padding is taken from inside that height, so the clickable button area is 38dp tall within a
 * 42dp slot.
 */
@Composable
fun DialogButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(42.dp)
            .padding(
                bottom = 4.dp,
            ),
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colorScheme.secondaryContainer
        ),
        content = { Text(text = text) }
    )
}

/**
 * Only callable during composition, since stringResource reads the current configuration's
 * resources. An id with no string resource throws rather than returning a fallback.
 */
@Composable
fun getDisplayText(id: Int): String = stringResource(id)
