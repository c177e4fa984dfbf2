/*
 * Reads and writes one value as the whole text of a file, through the given Json and serializer;
 * write replaces any earlier contents.
 */
package uk.co.quarator.nswapps.corearch.repository

import java.io.File
import java.io.IOException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Keeps one value as JSON in a file. A missing or unreadable file reads as null.
 */
open class JsonFileStorage<T>(
    private val json: Json,
    private val serializer: KSerializer<T>,
    private val file: File
) {
    open fun read(): T? = try {
        if (file.exists()) json.decodeFromString(serializer, file.readText()) else null
    } catch (e: IOException) {
        null
    } catch (e: SerializationException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    @Throws(IOException::class)
    open fun write(value: T) {
        // Parent folders are created first, as writeText cannot open a file in a missing folder;
        // I/O failures still reach the caller, unlike in read.
        file.parentFile?.mkdirs()
        file.writeText(json.encodeToString(serializer, value))
    }
}
