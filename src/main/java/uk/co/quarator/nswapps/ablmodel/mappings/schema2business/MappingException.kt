package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

/**
 * Thrown when a schema value has no business counterpart (an unrecognised item, presentation or
 * link). Whether it fails the whole response depends on MappingContext.failOnUnrecognisedItems.
 */
class MappingException : Exception()
