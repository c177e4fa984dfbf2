package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

/**
 * How a link's destination is shown. Sealed, so a when over it covers every kind.
 */
sealed interface Presentation
