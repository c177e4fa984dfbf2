package uk.co.quarator.authtoolkit.federatedFlow.userDetails

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * UserAttributes as a token carries them when it holds no federated ids ("fi").
 */
@Keep
data class UserAttributesWithoutFederatedIds(
    @SerializedName("ab")
    val ageBracket: String? = null,
    @SerializedName("dn")
    val displayName: String? = null,
    @SerializedName("ep")
    val personalisationEnable: Boolean? = null,
    @SerializedName("ev")
    val emailUnverified: Boolean? = null,
    @SerializedName("pc")
    val hasCommentPermission: Boolean? = null,
    @SerializedName("pa")
    val postcodeArea: String? = null,
    @SerializedName("ps")
    val pseudonym: String? = null,
    @SerializedName("pl")
    val hasLinkToParent: Boolean? = null,
    @SerializedName("sy")
    val analyticsPseudonym: String? = null,
    @SerializedName("tkn-exp")
    val tokenExpiry: Long = 0,
    @SerializedName("cr")
    val credential: String? = null,
    @SerializedName("pr")
    val profileCount: Int = 0,
    @SerializedName("ed")
    val emailDigest: EmailDigest,
)
