/*
 * Carries a failure, also as cause, within a StoryPromoOrException list.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep

@Keep
class StoryPromoException(val exception: Throwable) : Throwable(exception), StoryPromoOrException
