/*
 * Field-less singleton ImageSizingMethod, so one shared instance stands for every decoded value.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_WIDTH")
@Serializable
@Keep
public object NoWidth : ImageSizingMethod
