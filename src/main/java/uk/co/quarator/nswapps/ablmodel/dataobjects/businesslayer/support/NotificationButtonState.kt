package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * A notification button starts as Disabled until its topic is followed.
 */
enum class NotificationButtonState {
    Disabled
}
