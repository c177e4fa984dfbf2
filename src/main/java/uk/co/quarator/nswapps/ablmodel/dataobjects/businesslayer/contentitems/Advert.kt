/*
 * A content item for an advert slot of one AdvertType.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class Advert(val type: AdvertType) : ContentItem
