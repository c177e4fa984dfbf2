/*
 * Singleton content item with no data; every divider is this one instance.
 */
package uk.co.quarator.rubik.usecases.model

object Divider : ContentItem
