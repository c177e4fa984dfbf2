package uk.co.quarator.nswapps.schema2rubik

/**
 * A decoded ABL response in the form the rubik screens read (a page of content, or a resolved link).
 */
abstract class RubikBaseResponse
