package uk.co.quarator.authtoolkit.profiles.domain

/** Holds the dependencies of the profile picker and account management screens once set. */
object AccountManagementDependencyProvider {
    var dependencies: ProfileDependencies? = null
}
