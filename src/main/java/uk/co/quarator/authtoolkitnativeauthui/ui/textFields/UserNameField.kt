/*
 * Renders the username or email input with an email keyboard and a Next action instead of Done.
 * Pressing Next asks the focus manager to move focus downward, so the user reaches whatever
 * focusable element sits below without submitting. There is no trailing icon or text masking, and
 * the field is not given a modifier.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.textFields

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

@Composable
internal fun UserNameField(
    username: String,
    onUsernameChange: (String) -> Unit,
    deviceType: DeviceType,
    errorUiState: NativeSignInUiState,
    clearErrorState: () -> Unit,
) {
    // Captured during composition so the onNext lambda, which runs outside composition, can still
    // use it.
    val focusManager = LocalFocusManager.current

    TextField(
        fieldValue = username,
        clearErrorState = clearErrorState,
        onValueChanged = onUsernameChange,
        errorUiState = errorUiState,
        fieldHeight = deviceType.fieldHeight,
        trailingIcon = null,
        keyBoardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email, imeAction = ImeAction.Next
        ),
        keyBoardActions = KeyboardActions(onNext = {
            moveFocusDown(focusManager, this)
        }),
        textFieldLabel = stringResource(R.string.authtoolkit_email_or_username),
        visualTransformation = VisualTransformation.None,
    )
}

/**
 * moveFocus reports whether a target was found; the result is ignored, so with nothing below,
 * pressing Next does nothing.
 */
private fun moveFocusDown(focusManager: FocusManager, keyBoardActionScope: KeyboardActionScope) {
    focusManager.moveFocus(FocusDirection.Down)
}
