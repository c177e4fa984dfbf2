/*
 * Compose UI building blocks. One is a modal alert dialog whose title, body and button label are
 * looked up from the resource ids held in AlexaAlertDialogText. The other is a full-width continue
 * button that hands its localized label to the caller's callback.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkitlibrary.R

@Composable
fun AlexaAlertDialogUi(alexaAlertDialogText: AlexaAlertDialogText, onFinish: () -> Unit) {
    // onDismissRequest does nothing, so a back press or outside tap leaves the dialog shown; it
    // goes away only when onFinish leads the caller to stop composing it.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = onFinish) {
                Text(stringResource(alexaAlertDialogText.buttonText))
            }
        },
        title = { Text(stringResource(alexaAlertDialogText.title)) },
        text = { Text(stringResource(alexaAlertDialogText.description)) },
    )
}

@Composable
fun ButtonUi(action: (String) -> Unit) {
    // The label is resolved once per composition, so the same localized text is displayed and
    // passed to action, and it varies with the device locale.
    val actionText = stringResource(R.string.authtoolkit_continue)
    Button(
        onClick = { action(actionText) },
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                MaterialTheme.colorScheme.primary,
                RoundedCornerShape(12.dp),
            )
            .padding(horizontal = 20.dp),
    ) {
        Text(
            text = actionText,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.secondary,
        )
    }
}

@Preview
@Composable
fun ButtonUiPreview() {
    // An empty callback lets the preview render without any click behaviour.
    ButtonUi { }
}
