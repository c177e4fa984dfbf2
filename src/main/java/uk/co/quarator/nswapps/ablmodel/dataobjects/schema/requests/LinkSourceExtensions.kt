package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.requests

/**
 * A deep link's "source" parameter as a LinkSource: "push-notification" for a tapped notification,
 * anything else is a deep link.
 */
fun String.toLinkSource(): LinkSource =
    if (this == LinkSource.PushNotification.value) LinkSource.PushNotification else LinkSource.DeepLink
