/*
 * Wraps the failure from decoding a content item, keeping it as the cause.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep

@Keep
class ContentItemException(val exception: Throwable) : Throwable(exception), ContentItemOrException
