package uk.co.quarator.authtoolkit.profiles.listeners

import activeuser.ActiveUserListener

/** Told when the active user (the account or one of its profiles) changes. */
typealias ActiveUserChangedListener = ActiveUserListener
