/*
 * Turns stored JSON back into an AccessToken, trying the current field names first and the short
 * legacy names second. Each attempt has Gson build a DTO and then maps it to an AccessToken. Any
 * exception in an attempt, including a missing expiry failing the !! check, makes that attempt
 * return null, so JSON that matches neither format yields null. toDto produces the current-format
 * object, so a token saved that way is read by the first attempt.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AccessTokenHelpers {
    internal data class AccessTokenDto(
        @SerializedName("value") val tokenValue: String,
        @SerializedName("hashedUserId") val hashedUserId: String?,
        @SerializedName("expiryTime") val expiryTimeEpochMilli: Long?
    )

    private data class LegacyAccessTokenDto(
        @SerializedName("a") val tokenValue: String,
        @SerializedName("b") val hashedUserId: String?,
        @SerializedName("c") val expiryTimeEpochMilli: Long?
    )

    private fun parseAccessTokenDto(json: String, gson: Gson): AccessToken? {
        return try {
            // Legacy JSON has no "expiryTime" key, so expiryTimeEpochMilli stays null, the !! in
            // toAccessToken throws inside this try, and the null result lets parseAccessToken move
            // on to the legacy parser.
            gson.fromJson(json, AccessTokenDto::class.java)?.toAccessToken()
        } catch (e: Exception) {
            null
        }
    }

    private fun parseLegacyAccessTokenDto(json: String, gson: Gson): AccessToken? {
        return try {
            gson.fromJson(json, LegacyAccessTokenDto::class.java)?.toLegacyAccessToken()
        } catch (e: Exception) {
            null
        }
    }

    private fun AccessTokenDto.toAccessToken() = AccessToken(
        value = this.tokenValue,
        hashedUserId = this.hashedUserId,
        expiryTime = expiryTimeEpochMilli!!
    )

    private fun LegacyAccessTokenDto.toLegacyAccessToken() = AccessToken(
        value = this.tokenValue,
        hashedUserId = this.hashedUserId,
        expiryTime = expiryTimeEpochMilli!!
    )

    // Falls back to the legacy serialized field names when the current format does not parse.
    fun parseAccessToken(json: String, gson: Gson): AccessToken? {
        return this.parseAccessTokenDto(json, gson) ?: this.parseLegacyAccessTokenDto(json, gson)
    }
}

/** The stored form of an access token, read back by AccessTokenHelpers.parseAccessToken. */
fun AccessToken.toDto(): Any = AccessTokenHelpers.AccessTokenDto(value, hashedUserId, expiryTime)
