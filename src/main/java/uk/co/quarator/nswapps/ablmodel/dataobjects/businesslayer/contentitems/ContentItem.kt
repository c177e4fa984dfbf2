package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

/**
 * A business-layer content item. Sealed, so a when over it covers every kind.
 */
sealed interface ContentItem
