/*
 * Reads a stored user core from JSON in any of three layouts and turns it into a UserCore.
 * parseUserCore tries the named-key layout first, then the two single-letter legacy layouts. Each
 * attempt goes through a parse method that reads the JSON into a DTO with the caller's Gson,
 * converts it, and turns any Exception into null. The converters copy DTO fields into UserCore and
 * replace a missing expiryTime or profileCount with 0. toDto writes the named-key layout, so data
 * saved through it is read by the first attempt.
 */
package uk.co.quarator.iDAuth.v5.usercore

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.HashMap
import uk.co.quarator.authtoolkit.federatedFlow.userDetails.EmailDigest

/**
 * Holds no state, so one instance can serve any number of parses; the Gson instance is passed in
 * on every call rather than kept.
 */
internal class UserCoreHelpers {

    /**
     * Single-letter layout with no pseudonym key. From "d" onward each key sits one letter earlier
     * than in LegacyUserCoreDto; for example, expiryTime is "j" here and "k" there.
     */
    data class NewsBitesizeLegacyUserCoreDto(
        @SerializedName("a") val displayName: String?,
        @SerializedName("b") val ageBracket: String?,
        @SerializedName("c") val postcodeArea: String?,
        @SerializedName("d") val enablePersonalisation: Boolean?,
        @SerializedName("e") val upliftNeeded: Boolean?,
        @SerializedName("f") val mailVerified: Boolean?,
        @SerializedName("g") val hasLinkToParent: Boolean?,
        @SerializedName("h") val hasPermissionToComment: Boolean?,
        @SerializedName("i") val hasDisplayNamePermission: Boolean?,
        @SerializedName("j") val expiryTime: Long?,
        @SerializedName("k") val credential: String?,
        @SerializedName("l") val profileCount: Int?)

    /**
     * Fields are nullable because Gson leaves any absent key as null, whatever the Kotlin type
     * says. The converters decide which nulls are allowed.
     */
    data class LegacyUserCoreDto(
        @SerializedName("a") val displayName: String?,
        @SerializedName("b") val ageBracket: String?,
        @SerializedName("c") val postcodeArea: String?,
        @SerializedName("d") val pseudonym: String?,
        @SerializedName("e") val enablePersonalisation: Boolean?,
        @SerializedName("f") val upliftNeeded: Boolean?,
        @SerializedName("g") val mailVerified: Boolean?,
        @SerializedName("h") val hasLinkToParent: Boolean?,
        @SerializedName("i") val hasPermissionToComment: Boolean?,
        @SerializedName("j") val hasDisplayNamePermission: Boolean?,
        @SerializedName("k") val expiryTime: Long?,
        @SerializedName("l") val credential: String?,
        @SerializedName("m") val profileCount: Int?)

    /**
     * Keys equal the property names. This is the layout toDto writes and parseUserCoreDto tries
     * first.
     */
    data class UserCoreDto(
        @SerializedName("federatedUserIds") val federatedUserIds: HashMap<String, HashMap<String, String>>?,
        @SerializedName("emailDigest") val emailDigest: EmailDigest?,
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("ageBracket") val ageBracket: String?,
        @SerializedName("postcodeArea") val postcodeArea: String?,
        @SerializedName("pseudonym") val pseudonym: String?,
        @SerializedName("enablePersonalisation") val enablePersonalisation: Boolean?,
        @SerializedName("upliftNeeded") val upliftNeeded: Boolean?,
        @SerializedName("mailVerified") val mailVerified: Boolean?,
        @SerializedName("hasLinkToParent") val hasLinkToParent: Boolean?,
        @SerializedName("hasPermissionToComment") val hasPermissionToComment: Boolean?,
        @SerializedName("hasDisplayNamePermission") val hasDisplayNamePermission: Boolean?,
        @SerializedName("expiryTime") val expiryTime: Long?,
        @SerializedName("credential") val credential: String?,
        @SerializedName("profileCount") val profileCount: Int?)

    /**
     * ageBracket is asserted non-null, so a legacy payload without key "b" throws here.
     * parseLegacyUserCore catches that and returns null, which lets parseUserCore try the
     * NewsBitesize layout. A missing "k" or "m" becomes 0, so {"b":"x"} gives expiryTime 0 and
     * profileCount 0.
     */
    fun convertLegacyDto(dto: LegacyUserCoreDto) = UserCore(
        federatedUserIds = null,
        emailDigest = null,
        displayName = dto.displayName,
        ageBracket = dto.ageBracket!!,
        postcodeArea = dto.postcodeArea,
        pseudonym = dto.pseudonym,
        enablePersonalisation = dto.enablePersonalisation,
        upliftNeeded = dto.upliftNeeded,
        mailVerified = dto.mailVerified,
        hasLinkToParent = dto.hasLinkToParent,
        hasPermissionToComment = dto.hasPermissionToComment,
        hasDisplayNamePermission = dto.hasDisplayNamePermission,
        expiryTime = dto.expiryTime ?: 0,
        credential = dto.credential,
        profileCount = dto.profileCount ?: 0
    )

    /**
     * Unlike convertLegacyDto, this accepts a null ageBracket, so as the last fallback it rejects
     * a payload only when Gson fails to read it. The layout has no pseudonym key, so a fixed
     * pseudonym is supplied.
     */
    fun convertNewsBitesizeLegacyDto(dto: NewsBitesizeLegacyUserCoreDto) = UserCore(
        federatedUserIds = null,
        emailDigest = null,
        displayName = dto.displayName,
        ageBracket = dto.ageBracket,
        postcodeArea = dto.postcodeArea,
        pseudonym = "",
        enablePersonalisation = dto.enablePersonalisation,
        upliftNeeded = dto.upliftNeeded,
        mailVerified = dto.mailVerified,
        hasLinkToParent = dto.hasLinkToParent,
        hasPermissionToComment = dto.hasPermissionToComment,
        hasDisplayNamePermission = dto.hasDisplayNamePermission,
        expiryTime = dto.expiryTime ?: 0,
        credential = dto.credential,
        profileCount = dto.profileCount ?: 0
    )

    /**
     * Every field is nullable and absent keys stay null, so parseUserCoreDto rejects JSON in
     * another layout before this is called.
     */
    fun convertUserCoreDto(dto: UserCoreDto) = UserCore(
        dto.federatedUserIds,
        dto.emailDigest,
        dto.displayName,
        dto.ageBracket,
        dto.postcodeArea,
        dto.pseudonym,
        dto.enablePersonalisation,
        dto.upliftNeeded,
        dto.mailVerified,
        dto.hasLinkToParent,
        dto.hasPermissionToComment,
        dto.hasDisplayNamePermission,
        dto.expiryTime ?: 0,
        dto.credential,
        dto.profileCount ?: 0
    )

    internal fun parseLegacyUserCore(json: String, gson: Gson) : UserCore? {
        return try {
            // fromJson throws on malformed JSON or on a value it cannot read into the field's
            // type; the catch below turns either into null.
            val dto : LegacyUserCoreDto = gson.fromJson(json, LegacyUserCoreDto::class.java)
            convertLegacyDto(dto)
        } catch (e: Exception) {
            // Null tells parseUserCore to try the next layout; the exception itself is dropped.
            null
        }
    }

    internal fun parseNewsBitesizeLegacyUserCore(json: String, gson: Gson) : UserCore? {
        return try {
            // The same catch-to-null handling applies here. Because this is the last layout tried,
            // a null from here becomes the result of parseUserCore.
            val dto : NewsBitesizeLegacyUserCoreDto = gson.fromJson(json, NewsBitesizeLegacyUserCoreDto::class.java)
            convertNewsBitesizeLegacyDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    internal fun parseUserCoreDto(json: String, gson: Gson) : UserCore? {
        return try {
            // Gson fills this DTO even from a payload in another layout, leaving unmatched keys
            // null, so the check below is what rejects such a payload.
            val dto : UserCoreDto = gson.fromJson(json, UserCoreDto::class.java)
            // Either field alone is enough to accept the payload. {"expiryTime":5} passes with a
            // null ageBracket, while {"displayName":"Sam"} returns null even though its key
            // belongs to this layout.
            if (dto.ageBracket == null && dto.expiryTime == null) return null
            convertUserCoreDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    // Tries the current format first, then falls back to the older stored formats.
    fun parseUserCore(json: String, gson: Gson) : UserCore? {
        // Order matters. Keys in the current layout are never single letters, so any payload in
        // another layout yields an all-null UserCoreDto and fails on ageBracket and expiryTime.
        // The two legacy layouts share keys with different meanings, so the earlier one wins when
        // both would parse.
        return parseUserCoreDto(json, gson) ?: parseLegacyUserCore(json, gson) ?: parseNewsBitesizeLegacyUserCore(json, gson)
    }
}

/** The stored form of a user core, read back by UserCoreHelpers.parseUserCore. */
fun UserCore.toDto(): Any = UserCoreHelpers.UserCoreDto(
    federatedUserIds, emailDigest, displayName, ageBracket, postcodeArea, pseudonym,
    enablePersonalisation, upliftNeeded, mailVerified, hasLinkToParent, hasPermissionToComment,
    hasDisplayNamePermission, expiryTime, credential, profileCount
)
