/*
 * Renders a masked password input whose trailing button switches between hidden and plain text,
 * and which submits sign-in from the keyboard's Done action. PasswordField owns a saveable Boolean
 * visibility state and passes it to PasswordVisibilityToggle, which reads it to pick the icon and
 * label and flips it on click. The small private helpers all act on that one MutableState, so each
 * flip recomposes both the field's transformation and the toggle. Pressing Done calls signIn with
 * the username and password this composition received, then clears focus.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.textFields

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import uk.co.quarator.authtoolkitnativeauthui.R
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType

@Composable
internal fun PasswordField(
    username: String,
    password: String,
    onPasswordChange: (String) -> Unit,
    deviceType: DeviceType,
    errorUiState: NativeSignInUiState,
    clearErrorState: () -> Unit,
    signIn: (username: String, password: String) -> Unit,
    modifier: Modifier = Modifier,
    showOrHidePassword: (password: String) -> Unit
) {
    // rememberSaveable keeps the flag across recomposition and configuration changes; it starts
    // false, so the password is masked until the user first taps the toggle.
    val passwordVisible = rememberSaveable { createPasswordVisibilityState() }
    // Reading the state here subscribes PasswordField to it, so a flip swaps between showing the
    // text as typed and masking every character with the given glyph.
    val passwordVisualTransformation =
        if (isPasswordVisible(passwordVisible)) VisualTransformation.None else PasswordVisualTransformation('\u25cf')
    // The focus manager is read during composition because the onDone lambda runs outside
    // composition and cannot read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    TextField(
        fieldValue = password,
        clearErrorState = clearErrorState,
        onValueChanged = onPasswordChange,
        errorUiState = errorUiState,
        fieldHeight = deviceType.fieldHeight,
        trailingIcon = {
            PasswordVisibilityToggle(showOrHidePassword, passwordVisible)
        },
        keyBoardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password, imeAction = ImeAction.Done
        ),
        keyBoardActions = KeyboardActions(onDone = {
            submitOnImeDone(
                signIn,
                username,
                password,
                focusManager,
                this
            )
        }),
        textFieldLabel = stringResource(R.string.authtoolkit_password),
        visualTransformation = passwordVisualTransformation,
        modifier = modifier,
    )
}

/**
 * One MutableState shared by the field and its toggle; the helpers below are its only readers and
 * writers in this file.
 */
private typealias PasswordVisibilityState = MutableState<Boolean>

private fun createPasswordVisibilityState(): PasswordVisibilityState = mutableStateOf(false)
private fun isPasswordVisible(state: PasswordVisibilityState): Boolean = state.value
private fun setPasswordVisible(state: PasswordVisibilityState, visible: Boolean) {
    state.value = visible
}

@Composable
private fun PasswordVisibilityToggle(
    onToggle: (password: String) -> Unit,
    state: PasswordVisibilityState
) {
    // Both this icon choice and the description below come from the same read, so the icon and its
    // accessibility label always match the current state.
    val iconRes = if (isPasswordVisible(state)) {
        R.drawable.authtoolkit_password_visibility_off_icon
    } else {
        R.drawable.authtoolkit_password_visibility_icon
    }
    val description = if (isPasswordVisible(state)) {
        stringResource(R.string.authtoolkit_hide_password)
    } else {
        stringResource(R.string.authtoolkit_show_password)
    }

    // The lambda captures the description computed in this composition, so while the password is
    // visible onToggle receives the hide-password string.
    IconButton(onClick = { togglePasswordVisibility(onToggle, description, state) }) {
        VisibilityIcon(iconRes, description)
    }
}

// Reports the toggle's current description, then flips the visibility.
private fun togglePasswordVisibility(
    onToggle: (password: String) -> Unit,
    description: String,
    state: PasswordVisibilityState
) {
    onToggle(description)
    // Negates the value read at click time: true becomes false and false becomes true, and the
    // write triggers recomposition.
    setPasswordVisible(state, !isPasswordVisible(state))
}

@Composable
private fun VisibilityIcon(iconRes: Int, description: String) {
    Icon(painter = painterResource(iconRes), contentDescription = description)
}

private fun submitOnImeDone(
    signIn: (username: String, password: String) -> Unit,
    username: String,
    password: String,
    focusManager: FocusManager,
    keyBoardActionScope: KeyboardActionScope,
) {
    // Sign-in runs first, then focus is cleared; the scope argument is not used.
    signIn(username, password)
    focusManager.clearFocus()
}
