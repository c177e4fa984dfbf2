/*
 * Builds a Material 3 alert dialog with a title, a body, a dismiss button and an optional confirm
 * button. Each slot is filled by a small private composable that styles its text from ServiceTheme
 * or from colour resources. Both buttons are CustomRippleTextButton, so they share the News
 * ripple. Two previews show the one-button and two-button forms.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.atoms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appdesignsystem.theme.api.ApplyServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.ServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.chrysalis.sdkpersonalisation.R

@Composable
fun Dialog(
    title: String,
    body: String,
    dismissButtonText: String,
    confirmButtonText: String? = null,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null
) {
    // onDismiss serves as both the dismiss request and the dismiss button's action, so a back
    // press or a tap outside the dialog does the same as pressing the dismiss button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DialogConfirmButton(confirmButtonText, onConfirm) },
        dismissButton = { DialogDismissButton(onDismiss, dismissButtonText) },
        title = { DialogTitle(title) },
        text = { DialogBody(body) },
    )
}

@Preview
@Composable
fun PreviewSingleButtonDialog() {
    ApplyServiceTheme(Service.News) {
        Dialog(
            title = "Terms",
            body = "Please don't get the wrong no idea where you can find",
            dismissButtonText = "Got it",
            onDismiss = { })
    }
}

@Preview
@Composable
fun PreviewTwoButtonsDialog() {
    ApplyServiceTheme(Service.News) {
        Dialog(
            title = "Manage settings",
            body = "You'll need to save these changes before leaving this page",
            dismissButtonText = "Cancel",
            confirmButtonText = "Leave",
            onDismiss = { },
            onConfirm = { })
    }
}

@Composable
private fun DialogConfirmButton(
    text: String?,
    onClick: (() -> Unit)?,
) {
    // The confirm button is drawn only when both the text and the callback are non-null; otherwise
    // the slot stays empty. For example, PreviewSingleButtonDialog passes neither, so only "Got
    // it" shows.
    text?.let { text ->
        onClick?.let { onClick ->
            CustomRippleTextButton(onClick = onClick) { DialogConfirmButtonLabel(text) }
        }
    }
}

@Composable
private fun DialogConfirmButtonLabel(text: String) {
    // Both button labels take their colour from the neutral_primary resource rather than from
    // ServiceTheme colours, so the two labels always match.
    Text(
        text = text,
        color = colorResource(R.color.neutral_primary),
        style = ServiceTheme.typography.labelLarge,
    )
}

@Composable
private fun DialogDismissButton(onClick: () -> Unit, text: String) {
    CustomRippleTextButton(onClick = onClick) { DialogDismissButtonLabel(text) }
}

@Composable
private fun DialogDismissButtonLabel(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.neutral_primary),
        style = ServiceTheme.typography.labelLarge
    )
}

@Composable
private fun DialogTitle(text: String) {
    // The title and body use onSurface and onSurfaceVariant, which gives the body a different tone
    // from the title.
    Text(
        text = text,
        color = ServiceTheme.colors.onSurface,
        style = ServiceTheme.typography.headlineSmall
    )
}

@Composable
private fun DialogBody(text: String) {
    Text(
        text = text,
        color = ServiceTheme.colors.onSurfaceVariant,
        style = ServiceTheme.typography.bodyMedium
    )
}
