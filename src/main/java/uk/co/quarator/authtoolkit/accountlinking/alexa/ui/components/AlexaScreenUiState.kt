/*
 * Lists the four screens the Alexa flow can show. Each is a single data object.
 */
package uk.co.quarator.authtoolkit.accountlinking.alexa.ui.components

sealed interface AlexaScreenUiState {
    data object LoadingPage : AlexaScreenUiState
    data object LandingPage : AlexaScreenUiState
    data object SuccessPage : AlexaScreenUiState
    data object ShowAlertDialog : AlexaScreenUiState
}
