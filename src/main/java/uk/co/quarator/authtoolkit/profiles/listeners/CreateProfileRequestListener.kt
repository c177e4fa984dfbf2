/*
 * Hears the new profile's id, or the CreateProfileError when creating a profile fails.
 */
package uk.co.quarator.authtoolkit.profiles.listeners

import uk.co.quarator.authtoolkit.profiles.network.CreateProfileError

interface CreateProfileRequestListener {
    fun onCreateProfileSuccess(profileId: String)

    fun onCreateProfileFailure(error: CreateProfileError)
}
