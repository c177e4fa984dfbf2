/*
 * Sealed, so a when over a response covers every kind.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.responses

sealed interface StandardResponseModel
