/*
 * Marks a successful sign-in as a view-model event.
 */
package uk.co.quarator.iDAuth.v5.viewModelEvent

class SignInSuccessEvent : ViewModelEvent()
