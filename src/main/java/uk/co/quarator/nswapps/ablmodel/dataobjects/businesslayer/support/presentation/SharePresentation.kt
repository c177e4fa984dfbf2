package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

/**
 * The link is shared rather than opened.
 */
data object SharePresentation : Presentation
