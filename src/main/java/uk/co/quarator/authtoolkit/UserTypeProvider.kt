package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.enums.UserType

interface UserTypeProvider {
    /** The active user's type; null when nobody is signed in. */
    val userType: UserType?
}
