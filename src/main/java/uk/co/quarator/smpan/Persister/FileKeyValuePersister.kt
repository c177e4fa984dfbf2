package uk.co.quarator.smpan.Persister

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * One file a key in the app's files folder, holding the value in Java serialised form. A value
 * that cannot be read back (missing or damaged file) reads as null.
 */
class FileKeyValuePersister(private val context: Context) : KeyValuePersister {

    private fun fileFor(key: String) = File(File(context.filesDir, "smp_persister"), key.hashCode().toString())

    override fun save(key: String, value: Any) {
        val file = fileFor(key)
        file.parentFile?.mkdirs()
        ObjectOutputStream(file.outputStream()).use { it.writeObject(if (value is Map<*, *>) HashMap(value) else value as Serializable) }
    }

    override fun read(key: String): Any? {
        val file = fileFor(key)
        if (!file.exists()) return null
        return try {
            ObjectInputStream(file.inputStream()).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }
}
