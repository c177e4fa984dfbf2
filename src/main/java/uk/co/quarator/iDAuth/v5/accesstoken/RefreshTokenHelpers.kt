/*
 * Reads a stored refresh token back from JSON in either the current layout or an older legacy
 * layout that keeps the token under a different key. Each parser decodes with Gson into its own
 * DTO and maps it to RefreshToken. Any failure becomes null, so parseRefreshToken can fall through
 * to the next layout.
 */
package uk.co.quarator.iDAuth.v5.accesstoken

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

internal class RefreshTokenHelpers {

    fun parseRefreshToken(json: String, gson: Gson): RefreshToken? {
        // The current layout is tried first. JSON holding only the legacy key leaves the first
        // DTO's value null, so the !! there throws and that parse returns null. The legacy parse
        // then supplies the token.
        return parseRefreshTokenDto(json, gson)
            ?: parseLegacyRefreshToken(json, gson)
    }

    private fun parseRefreshTokenDto(json: String, gson: Gson): RefreshToken? {
        return try {
            val dto = gson.fromJson(json, RefreshTokenDto::class.java)
            mapRefreshTokenDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseLegacyRefreshToken(json: String, gson: Gson): RefreshToken? {
        return try {
            val dto = gson.fromJson(json, LegacyRefreshTokenDto::class.java)
            mapLegacyDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    fun mapLegacyDto(dto: LegacyRefreshTokenDto): RefreshToken {
        return RefreshToken(dto.tokenValue!!)
    }

    fun mapRefreshTokenDto(dto: RefreshTokenDto): RefreshToken {
        return RefreshToken(dto.tokenValue!!)
    }

    internal data class RefreshTokenDto(
        @SerializedName("value") val tokenValue: String?
    )

    internal data class LegacyRefreshTokenDto(
        @SerializedName("a") val tokenValue: String?
    )
}

/** The stored form of a refresh token, read back by RefreshTokenHelpers.parseRefreshToken. */
fun RefreshToken.toDto(): Any = RefreshTokenHelpers.RefreshTokenDto(tokenValue)
