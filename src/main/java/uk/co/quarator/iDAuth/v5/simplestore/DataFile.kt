package uk.co.quarator.iDAuth.v5.simplestore

import java.io.IOException

/**
 * The file the token store keeps its encrypted bytes in; each write replaces the whole content.
 */
interface DataFile {
    fun exists(): Boolean

    fun delete(): Boolean

    @Throws(IOException::class)
    fun read(): ByteArray

    @Throws(IOException::class)
    fun write(bytes: ByteArray)
}
