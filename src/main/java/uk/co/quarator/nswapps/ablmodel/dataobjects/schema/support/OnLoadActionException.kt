/*
 * Wraps a failure as its cause so it can stand where an OnLoadActionOrException is expected.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import androidx.annotation.Keep

@Keep
class OnLoadActionException(val t: Throwable): Throwable(t), OnLoadActionOrException
