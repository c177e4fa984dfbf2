/*
 * Wraps a Throwable, kept as both cause and t, as a non-serializable ExtrasContentOrException.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep

@Keep
class ExtrasContentException(val t: Throwable) :Throwable(t), ExtrasContentOrException
