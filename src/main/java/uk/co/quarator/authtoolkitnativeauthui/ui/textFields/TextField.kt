/*
 * Wraps Material 3's TextField with the sign-in screens' sizing and error rules. It fills the
 * width, is at least the device's field height and stays on one line. It takes its label, trailing
 * icon, keyboard behaviour and masking from the caller.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.textFields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState

/**
 * One sign-in field. Typing clears the error shown before handing on the new value; the field is
 * marked in error while the state holds one.
 */
@Composable
internal fun TextField(
    fieldValue: String,
    clearErrorState: () -> Unit,
    onValueChanged: (String) -> Unit,
    errorUiState: NativeSignInUiState,
    fieldHeight: Dp,
    trailingIcon: (@Composable () -> Unit)?,
    keyBoardOptions: KeyboardOptions,
    keyBoardActions: KeyboardActions,
    textFieldLabel: String,
    visualTransformation: VisualTransformation,
    modifier: Modifier = Modifier,
) {
    // Fully qualified so that this wrapper, which shares the name, calls the Material field and
    // not itself. Any state other than NoError, MissingCredentials included, marks the field in
    // error, so both fields turn red together.
    androidx.compose.material3.TextField(
        value = fieldValue,
        onValueChange = {
            clearErrorState()
            onValueChanged(it)
        },
        modifier = modifier.fillMaxWidth().heightIn(min = fieldHeight),
        label = { Text(textFieldLabel) },
        trailingIcon = trailingIcon,
        isError = errorUiState != NativeSignInUiState.NoError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyBoardOptions,
        keyboardActions = keyBoardActions,
        singleLine = true,
    )
}
