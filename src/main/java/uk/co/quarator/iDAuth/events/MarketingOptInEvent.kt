package uk.co.quarator.iDAuth.events

/** Whether the user opted in to marketing during sign-in. */
data class MarketingOptInEvent(val optedIn: Boolean)
