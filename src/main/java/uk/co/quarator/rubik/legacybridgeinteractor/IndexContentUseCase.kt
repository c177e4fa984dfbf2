/*
 * Qualifier marking the injected dependency that supplies index content.
 */
package uk.co.quarator.rubik.legacybridgeinteractor

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IndexContentUseCase
