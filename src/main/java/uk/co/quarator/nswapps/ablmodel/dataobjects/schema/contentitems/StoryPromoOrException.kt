package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep

/**
 * A decoded story promo, or the failure that decoding it gave (see SafeStoryPromoSerializer).
 */
@Keep
sealed interface StoryPromoOrException
