/*
 * Serializable Presentation variant with a required share flag and an optional title; @Keep stops
 * code shrinking from removing it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SINGLE_RENDERER is its polymorphic type name, and a missing title decodes as null.
 */
@SerialName("SINGLE_RENDERER")
@Serializable
@Keep
data class SingleRendererPresentation(
    val canShare: Boolean, val title: String? = null
) : Presentation
