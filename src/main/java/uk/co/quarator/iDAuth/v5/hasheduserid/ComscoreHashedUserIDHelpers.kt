/*
 * Reads a stored Comscore hashed user id back from JSON, trying the current layout first and an
 * older legacy layout second. Each attempt decodes with Gson into its own DTO with a nullable
 * field and maps it to ComscoreHashedUserID. Any exception, from bad JSON or a missing value,
 * becomes null so the next attempt runs.
 */
package uk.co.quarator.iDAuth.v5.hasheduserid

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

internal class ComscoreHashedUserIDHelpers {

    fun parseComscoreHashedUserID(json: String, gson: Gson): ComscoreHashedUserID? {
        // Returns null only when neither layout yields a non-null value.
        return parseComscoreHashedUserIDDto(json, gson)
            ?: parseLegacyComscoreHashedUserIDDto(json, gson)
    }

    private fun parseComscoreHashedUserIDDto(json: String, gson: Gson): ComscoreHashedUserID? {
        return try {
            val dto = gson.fromJson(
                json,
                ComscoreHashedUserIDDto::class.java
            )
            mapComscoreDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseLegacyComscoreHashedUserIDDto(json: String, gson: Gson): ComscoreHashedUserID? {
        return try {
            val dto = gson.fromJson(
                json,
                LegacyComscoreHashedUserIDDto::class.java
            )
            mapLegacyComscoreDto(dto)
        } catch (e: Exception) {
            null
        }
    }

    fun mapComscoreDto(dto: ComscoreHashedUserIDDto): ComscoreHashedUserID {
        // The !! throws when the key was absent, and the calling try turns that into null.
        return ComscoreHashedUserID(dto.value!!)
    }

    fun mapLegacyComscoreDto(dto: LegacyComscoreHashedUserIDDto): ComscoreHashedUserID {
        return ComscoreHashedUserID(dto.value!!)
    }

    internal data class ComscoreHashedUserIDDto(
        @SerializedName("value") val value: String?
    )

    internal data class LegacyComscoreHashedUserIDDto(
        @SerializedName("a") val value: String?
    )
}

/** The stored form of the hashed user id, read back by ComscoreHashedUserIDHelpers. */
fun ComscoreHashedUserID.toDto(): Any = ComscoreHashedUserIDHelpers.ComscoreHashedUserIDDto(value)
