package uk.co.quarator.android.editmytopics.dataservices

/**
 * Decodes a JSON text into T; a decoding error is returned as a failed Result.
 */
interface JsonService<T> {
    fun fromJson(data: String): Result<T>
}
