/*
 * Presentation that identifies one gallery item by its string id.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class GalleryPresentation(val focusedItemId: String) : Presentation
