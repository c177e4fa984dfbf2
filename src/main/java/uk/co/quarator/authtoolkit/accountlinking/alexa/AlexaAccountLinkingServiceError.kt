package uk.co.quarator.authtoolkit.accountlinking.alexa

sealed class AlexaAccountLinkingServiceError : Exception() {

    /** To be used where a response is received but it is in an unexpected form */
    internal class InvalidResponse : AlexaAccountLinkingServiceError()

    /** To be used where we receive an unknown error */
    internal class Unknown : AlexaAccountLinkingServiceError()
}
