package uk.co.quarator.chrysalis.core

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Waits, without blocking, for the single's value; its error is thrown.
 */
suspend fun <T : Any> Single<T>.asCoroutine(): T = await()
