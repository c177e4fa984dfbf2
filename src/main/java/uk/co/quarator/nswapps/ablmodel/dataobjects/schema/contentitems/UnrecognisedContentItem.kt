/*
 * A content item with no fields, held as one shared instance.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedContentItem : ContentItem
