package uk.co.quarator.iDAuth.v5.usercore

import java.util.HashMap
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest

/**
 * The signed-in user's core details. Every field may be missing (an empty user core stands for a
 * user whose details were not stored); the accessors give false/0/"" where a caller needs a value.
 */
class UserCore @JvmOverloads constructor(
    val federatedUserIds: HashMap<String, HashMap<String, String>>? = null,
    val emailDigest: EmailDigest? = null,
    val displayName: String? = null,
    val ageBracket: String? = null,
    val postcodeArea: String? = null,
    val pseudonym: String? = null,
    val enablePersonalisation: Boolean? = null,
    val upliftNeeded: Boolean? = null,
    val mailVerified: Boolean? = null,
    val hasLinkToParent: Boolean? = null,
    val hasPermissionToComment: Boolean? = null,
    val hasDisplayNamePermission: Boolean? = null,
    val expiryTime: Long = 0,
    val credential: String? = null,
    val profileCount: Int = 0
) {
    fun federatedUserIds(): HashMap<String, HashMap<String, String>>? = federatedUserIds
    fun emailDigest(): EmailDigest? = emailDigest
    fun displayName(): String? = displayName
    fun ageBracket(): String? = ageBracket
    fun postcodeArea(): String? = postcodeArea
    fun pseudonym(): String? = pseudonym
    fun enablePersonalisation(): Boolean = enablePersonalisation == true
    fun emailVerified(): Boolean = mailVerified == true
    fun hasLinkToParent(): Boolean = hasLinkToParent == true
    fun hasPermissionToComment(): Boolean = hasPermissionToComment == true
    fun hasDisplayNamePermission(): Boolean = hasDisplayNamePermission == true
    fun credential(): String = credential ?: ""
    fun profileCount(): Int = profileCount
}
