/*
 * Hosts the notification settings screen in Compose. The view model's state flow drives
 * NotificationSettingsScreen, and every user action goes back as a NotificationSettingsIntent
 * through sendIntent. Navigation side effects are collected on the view's lifecycle and open the
 * system notification settings for the app. Every onResume sends Initialise, so changes made
 * elsewhere, such as on the system screen, are read again.
 */
package uk.co.quarator.chrysalis.settings.notificationsettings.presentation

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.quarator.appdesignsystem.theme.api.ApplyServiceTheme
import uk.co.quarator.appdesignsystem.theme.api.model.service.Service
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.chrysalis.sdkpersonalisation.framework.ui.atoms.Dialog
import uk.co.quarator.chrysalis.settings.R
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.NotificationTopic
import uk.co.quarator.chrysalis.settings.notificationsettings.domain.TopicStatus
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsIntent
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsSideEffect
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationSettingsState
import uk.co.quarator.chrysalis.settings.notificationsettings.presentation.models.NotificationTopicUiModel

/**
 * The notification settings: the topics' switches from [NotificationSettingsViewModel], its
 * confirmation and error prompts, and the way to the device's notification settings. Coming back to
 * the screen reads the settings again.
 */
class NotificationSettingsFragment @Inject constructor(
    private val viewModelFactory: ViewModelFactory,
) : Fragment() {

    /**
     * Built through the injected factory and scoped to this fragment. The view model outlives a
     * recreated fragment, while the plain field below starts at false again.
     */
    private val viewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }
    /**
     * False until the first onResume. It tells the view model whether an Initialise is the first
     * load or a reload, such as a return from the system settings.
     */
    private var initialised = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // setContent replaces whatever the ComposeView showed, and the service theme wraps the
            // whole screen.
            setContent {
                ApplyServiceTheme(Service.News) {
                    // collectAsState recomposes the screen each time the view model's state flow
                    // emits.
                    val state by viewModel.state.collectAsState()
                    // Passing sendIntent lets the composables raise intents without holding the
                    // view model.
                    NotificationSettingsScreen(state, viewModel::sendIntent)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed and restarts with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sideEffects.collect { effect ->
                when (effect) {
                    // ToPermissions is the only effect and maps to the system's notification
                    // settings for this app.
                    NotificationSettingsSideEffect.Navigate.ToPermissions -> openDeviceSettings()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is read before it is set. The first resume sends isReInitialisation = false,
        // and every later one, for example after returning from the system settings, sends true.
        viewModel.sendIntent(NotificationSettingsIntent.Initialise(isReInitialisation = initialised))
        initialised = true
    }

    /**
     * Opens the same system screen NotificationSettingsLauncher uses. EXTRA_APP_PACKAGE selects
     * this app's page.
     */
    private fun openDeviceSettings() {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName),
        )
    }
}

/**
 * Draws one of three states: a spinner, a load failure with a retry, or the rows with their
 * dialogs. It holds no state of its own: each click becomes an intent through send, and the result
 * comes back as a new state.
 */
@Composable
internal fun NotificationSettingsScreen(state: NotificationSettingsState, send: (NotificationSettingsIntent) -> Unit) {
    when (state) {
        // The spinner is centred across the full width.
        NotificationSettingsState.Loading -> Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }

        NotificationSettingsState.InitialisationFailed -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.settings_notifications_load_failed))
            // Retry counts as a re-initialisation, the same as returning to the screen.
            Button(onClick = { send(NotificationSettingsIntent.Initialise(isReInitialisation = true)) }) {
                Text(stringResource(R.string.settings_notifications_retry))
            }
        }

        is NotificationSettingsState.ScreenUpdated -> Column(Modifier.padding(16.dp)) {
            // InitialiseReducer marks every row Disabled when the device blocks the app's
            // notifications, so one Disabled row is enough to show the banner and its button.
            if (state.userSubscriptions.any { it.status == TopicStatus.Disabled }) {
                Text(stringResource(R.string.settings_notifications_device_disabled))
                Button(onClick = { send(NotificationSettingsIntent.OpenDeviceSettings) }) {
                    Text(stringResource(R.string.settings_notifications_open_device_settings))
                }
            }
            // Each row gets the whole state, because its switch needs isAirshipOn and its intents
            // carry the state they were made on.
            state.userSubscriptions.forEach { TopicRow(it, state, send) }
            // The dialog stays up while any row waits. Dismissing sends KeepTopicSubscription, and
            // confirming sends UnsubscribeFromAll, both with the current state.
            if (state.userSubscriptions.any { it.status == TopicStatus.AwaitingConfirmation }) {
                Dialog(
                    title = stringResource(R.string.settings_notifications_turn_off_title),
                    body = stringResource(R.string.settings_notifications_turn_off_body),
                    dismissButtonText = stringResource(R.string.settings_notifications_keep_on),
                    confirmButtonText = stringResource(R.string.settings_notifications_turn_off),
                    onDismiss = { send(NotificationSettingsIntent.KeepTopicSubscription(state)) },
                    onConfirm = { send(NotificationSettingsIntent.UnsubscribeFromAll(state)) },
                )
            }
            // The error dialog has one button, which sends DismissError with the current state. It
            // is checked separately from the confirmation dialog, so both can be shown together.
            if (state.showPrompt) {
                Dialog(
                    title = stringResource(R.string.settings_notifications_error_title),
                    body = stringResource(R.string.settings_notifications_error_body),
                    dismissButtonText = stringResource(R.string.settings_notifications_error_ok),
                    onDismiss = { send(NotificationSettingsIntent.DismissError(state)) },
                )
            }
        }
    }
}

/**
 * A standard topic can only be switched while the push switch is on.
 */
@Composable
private fun TopicRow(
    model: NotificationTopicUiModel,
    state: NotificationSettingsState.ScreenUpdated,
    send: (NotificationSettingsIntent) -> Unit,
) {
    // The text column takes the row's spare width (weight 1f), which keeps the switch at the end.
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(model.title))
            Text(stringResource(model.subtitle))
            // infoText is optional, so rows without it show only a title and a subtitle.
            model.infoText?.let { Text(stringResource(it)) }
        }
        // AwaitingConfirmation still shows as on, so breaking news does not flip before the user
        // confirms. With isAirshipOn false, InDepth is greyed out while BreakingNews stays
        // switchable.
        Switch(
            checked = model.status == TopicStatus.Subscribed || model.status == TopicStatus.AwaitingConfirmation,
            enabled = model.status != TopicStatus.Disabled && (model.topic is NotificationTopic.Master || state.isAirshipOn),
            onCheckedChange = { on ->
                send(
                    if (on) {
                        // The reducers copy from the state carried here, not from a fresh read.
                        NotificationSettingsIntent.SubscribeToTopic(model.topic, state)
                    } else {
                        NotificationSettingsIntent.UnsubscribeFromTopic(model.topic, state)
                    },
                )
            },
        )
    }
}
