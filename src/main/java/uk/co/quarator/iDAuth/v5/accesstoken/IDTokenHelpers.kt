/*
 * Reads stored JSON back into an IDToken in the same way as the access-token helpers, but with no
 * user id field. The current field names are tried first, then the short legacy names. An
 * exception in either attempt, such as a null expiry failing the !! check, makes that attempt
 * null. toDto writes the current format, so tokens saved through it take the first path.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class IDTokenHelpers {
    internal data class IDTokenDto(
        @SerializedName("value") val tokenValue: String,
        @SerializedName("expiryTime") val expiryTimeEpochMilli: Long?
    )

    private data class LegacyIDTokenDto(
        @SerializedName("a") val tokenValue: String,
        @SerializedName("b") val expiryTimeEpochMilli: Long?
    )

    private fun parseIDTokenDto(json: String, gson: Gson): IDToken? {
        return try {
            // On legacy JSON the expiry stays null, so toIDToken throws and the catch passes
            // control to the legacy parser.
            gson.fromJson(json, IDTokenDto::class.java)?.toIDToken()
        } catch (e: Exception) {
            null
        }
    }

    private fun parseLegacyIDTokenDto(json: String, gson: Gson): IDToken? {
        return try {
            gson.fromJson(json, LegacyIDTokenDto::class.java)?.toLegacyIDToken()
        } catch (e: Exception) {
            null
        }
    }

    private fun IDTokenDto.toIDToken() = IDToken(
        this.tokenValue,
        expiryTimeEpochMilli!!
    )

    private fun LegacyIDTokenDto.toLegacyIDToken() = IDToken(
        this.tokenValue,
        expiryTimeEpochMilli!!
    )

    // Falls back to the legacy serialized field names when the current format does not parse.
    fun parseIDToken(json: String, gson: Gson): IDToken? {
        return this.parseIDTokenDto(json, gson) ?: this.parseLegacyIDTokenDto(json, gson)
    }
}

/** The stored form of an ID token, read back by IDTokenHelpers.parseIDToken. */
fun IDToken.toDto(): Any = IDTokenHelpers.IDTokenDto(value, expiryTime)
