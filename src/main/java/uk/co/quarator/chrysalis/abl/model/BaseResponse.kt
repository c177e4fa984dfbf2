package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * An ABL response; the subtype is chosen by its serial name.
 */
@Serializable
@Keep
abstract class BaseResponse
