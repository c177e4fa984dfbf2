/*
 * Keeps the typed username and password in saveable state, so they survive recreation. Collects
 * the model's error flow to mark the fields and show a message. Routes both the password field and
 * the button through the same signIn lambda.
 */
package uk.co.quarator.authtoolkitnativeauthui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.quarator.authtoolkitnativeauthui.ui.BBCBlocks
import uk.co.quarator.authtoolkitnativeauthui.ui.NativeSignInUiState
import uk.co.quarator.authtoolkitnativeauthui.ui.components.DeviceType
import uk.co.quarator.authtoolkitnativeauthui.ui.textFields.PasswordField
import uk.co.quarator.authtoolkitnativeauthui.ui.textFields.UserNameField

/**
 * The sign-in form: username and password fields, the error the model holds, and the sign-in
 * button, which hands both fields to the model and then tells the caller.
 */
@Composable
fun SignInContainer(
    model: NativeSignInViewModel,
    deviceType: DeviceType,
    onSubmit: () -> Unit = {},
) {
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    val errorUiState by model.errorUiState.collectAsState()
    // onSubmit runs as soon as model.signIn returns. On the coordinator path this is before the
    // launched sign-in finishes, and it also runs when the fields were blank.
    val signIn = { user: String, pass: String ->
        model.signIn(user, pass)
        onSubmit()
    }

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        BBCBlocks(Modifier.fillMaxWidth().height(40.dp))
        Text(
            text = stringResource(R.string.authtoolkit_signin),
            modifier = Modifier.padding(vertical = 16.dp),
            style = MaterialTheme.typography.displayLarge,
        )
        // Each field clears the error as the user types, so a shown message goes away as soon as
        // either field is edited.
        UserNameField(
            username = username,
            onUsernameChange = { username = it },
            deviceType = deviceType,
            errorUiState = errorUiState,
            clearErrorState = model::clearErrorState,
        )
        // Gets the same signIn lambda as the button, and a showOrHidePassword callback that does
        // nothing here.
        PasswordField(
            username = username,
            password = password,
            onPasswordChange = { password = it },
            deviceType = deviceType,
            errorUiState = errorUiState,
            clearErrorState = model::clearErrorState,
            signIn = signIn,
            showOrHidePassword = {},
        )
        // MissingCredentials shows a fixed prompt; Error shows the model's message, which may be
        // empty.
        when (val state = errorUiState) {
            NativeSignInUiState.NoError -> Unit
            NativeSignInUiState.MissingCredentials ->
                Text(stringResource(R.string.authtoolkit_enter_username_and_password), color = MaterialTheme.colorScheme.error)
            is NativeSignInUiState.Error -> Text(state.message, color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = { signIn(username, password) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(deviceType.fieldHeight),
        ) {
            Text(stringResource(R.string.authtoolkit_signin))
        }
    }
}
