/*
 * Serializable singleton that implements ExtrasContent and carries no data of its own.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedExtrasContent : ExtrasContent
