/*
 * A closed set of back-navigation events; each is a payload-free data object.
 */
package uk.co.quarator.authtoolkit.profiles.view

sealed class NavEvent {
    data object BackFromCreateProfile : NavEvent()

    data object BackFromSettings : NavEvent()

    data object BackFromCreateConfirmation : NavEvent()
}
