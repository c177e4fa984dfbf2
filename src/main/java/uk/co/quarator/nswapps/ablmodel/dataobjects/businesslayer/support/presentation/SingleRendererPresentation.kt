/*
 * The only Presentation kind here that carries data: a flag for whether it can share.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data class SingleRendererPresentation(val canShare: Boolean) : Presentation
