package uk.co.quarator.iDAuth.v5.simplestore

import app.authstore.KeyValueStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uk.co.quarator.authtoolkit.monitoring.ErrorCode
import uk.co.quarator.authtoolkit.monitoring.Reporter
import uk.co.quarator.iDAuth.Cryptography.Encryption

/**
 * Keeps the whole string map as one encrypted JSON object in the data file. A missing file reads
 * as an empty map; a failed read, decrypt or write is reported and thrown as SimpleStoreException.
 */
class EncryptedDataFileKeyValueStore(
    private val file: DataFile,
    private val encryption: Encryption,
    private val reporter: Reporter?
) : KeyValueStore {
    private val gson = Gson()
    private val mapType = object : TypeToken<HashMap<String, String>>() {}.type

    @Synchronized
    override fun obtainDataMap(): Map<String, String> {
        if (!file.exists()) {
            return HashMap()
        }
        try {
            val json = String(encryption.decrypt(file.read()), Charsets.UTF_8)
            return gson.fromJson<HashMap<String, String>>(json, mapType) ?: HashMap()
        } catch (e: Exception) {
            throw failure("Could not read the store", e)
        }
    }

    @Synchronized
    override fun persistDataMap(dataMap: Map<String, String>) {
        try {
            file.write(encryption.encrypt(gson.toJson(dataMap).toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            throw failure("Could not write the store", e)
        }
    }

    @Synchronized
    override fun clearStore() {
        file.delete()
    }

    private fun failure(message: String, cause: Exception): SimpleStoreException {
        reporter?.reportError(ErrorCode.STORAGE_FAILURE, message)
        return SimpleStoreException(message, cause)
    }
}
