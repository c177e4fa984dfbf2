package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The "pagination" object of a response; paging itself follows the "next-page" link.
 */
@Keep
@Serializable
class Pagination
