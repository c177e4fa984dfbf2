/*
 * Presentation carrying one integer index for the focused item.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class VerticalVideoPresentation(val focusedItemIndex: Int) : Presentation
