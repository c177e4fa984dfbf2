package uk.co.quarator.authtoolkitnativeauthui

/** Set by the authorization coordinator before it starts NativeSignInActivity. */
object NativeSignInDependencyProvider {
    var nativeSignInDependencies: NativeSignInDependencies? = null
}
