package uk.co.quarator.authtoolkit.profiles.listeners

/** Told when the "add child" row of the profile picker is tapped. */
interface AddChildListener {
    fun addChildClicked()
}
