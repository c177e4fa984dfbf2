/*
 * Unchecked exception type that carries only a message string.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

class IndexDataMappingException(message: String) : RuntimeException(message)
