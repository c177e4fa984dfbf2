package uk.co.quarator.chrysalis.core.sharedpreferences

import kotlinx.serialization.Serializable

/**
 * A feature's upsell prompt that a user asked not to see again; one entry per feature and user.
 */
@Serializable
data class UserUpsellState(
    val feature: String,
    val userId: String,
)
