/*
 * A content item wrapping a single, required image.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class ImageContainer(val image: Image) : ContentItem
