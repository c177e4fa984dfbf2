/*
 * Field-less singleton Presentation with no @SerialName, so its serial name defaults to the fully
 * qualified class name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedPresentation : Presentation
