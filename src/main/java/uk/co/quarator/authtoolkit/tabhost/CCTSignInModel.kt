package uk.co.quarator.authtoolkit.tabhost

/**
 * The states of the custom-tab sign-in screen after the redirect came back.
 */
enum class CCTSignInModel {
    SAVE_CREDENTIALS_PROMPT,
    NEVER_SHOW_CREDENTIALS_PROMPT,
    FINISH,
    FINISH_POST_FAILURE
}
