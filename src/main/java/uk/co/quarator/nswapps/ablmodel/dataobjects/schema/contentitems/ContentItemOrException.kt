package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep

/**
 * A decoded content item, or the failure that decoding it gave (see SafeContentItemSerializer).
 */
@Keep
sealed interface ContentItemOrException
