/*
 * Keeps one string value, under the refreshToken column, in an encrypted file in the app's files
 * directory and serves it through the ContentProvider operations. insert replaces the file with
 * the supplied value. query returns a one-column cursor that holds the decrypted contents as its
 * only row, or no row at all. update rewrites the file only when the URI's last segment matches
 * the userPseudonym stored in that JSON, and delete removes the file. Each read and write goes
 * through createEncryptedFile, and write failures are logged rather than thrown.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.charset.StandardCharsets
import org.json.JSONObject

class AuthToolkitLoginProvider : ContentProvider() {

    companion object {
        const val COLUMN_NAME = "refreshToken"
        const val ATK_TAG = "AUTHTOOLKIT"
    }

    private val fileName = "auth_toolkit_shared_data.json"

    override fun onCreate(): Boolean {
        return true
    }
    /**
     * Builds the wrapper on each call, using a master key that is fetched or created under the
     * AES256-GCM spec, with file contents encrypted as AES256-GCM-HKDF in 4 KB segments. With no
     * context it throws, and the callers' catch blocks turn that into a log line.
     */
    private fun createEncryptedFile(file: File): EncryptedFile {
        val context = this.context ?: throw Exception()
        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedFile.Builder(file, context, masterKey, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build()
    }

    /**
     * Decrypts the whole file into memory one byte at a time and decodes it as UTF-8. A missing or
     * undecryptable file yields null, so callers treat both as nothing stored.
     */
    private fun readStoredData(): String? {
        val file = File(context?.filesDir, fileName)

        return try {
            val outputStream = ByteArrayOutputStream()
            createEncryptedFile(file).openFileInput().use { inputStream ->
                var nextByte = inputStream.read()
                while (nextByte != -1) {
                    outputStream.write(nextByte)
                    nextByte = inputStream.read()
                }
            }

            outputStream.toByteArray().toString(Charsets.UTF_8)
        } catch (e: Exception) {
            Log.d(ATK_TAG, "Unable to decrypt content provider's data")
            null
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val file = File(context?.filesDir, fileName)
        file.delete()
        return 1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File(context?.filesDir, fileName)
        // EncryptedFile will not open output over an existing file, so the old copy is removed
        // first.
        if (file.exists()) file.delete()

        // Only the refreshToken entry is written and any other keys are ignored. A missing entry
        // leaves data null, so the !! below throws, the catch logs it and no file is written.
        val data = values?.get(COLUMN_NAME)?.toString()?.toByteArray(StandardCharsets.UTF_8)

        try {
            val outputStream = createEncryptedFile(file).openFileOutput()
            outputStream.write(data!!)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
            Log.d(ATK_TAG, "Unable to decrypt content provider's data")
        }

        return ContentUris.withAppendedId(
            Uri.parse("content://${context?.packageName}/contentProvider"),
            1
        )
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val cursor = MatrixCursor(arrayOf(COLUMN_NAME))
        readStoredData()?.let {
            cursor.addRow(arrayOf(it))
        }
        return cursor
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // The last path segment is taken as the pseudonym, so .../contentProvider/abc gives "abc".
        val updatingUserPseudonym = uri.toString().split("/").last()
        val storedDataString = readStoredData()
        val storedUserPseudonym = storedDataString?.let { JSONObject(it) }?.getString("userPseudonym")

        // When nothing is stored, storedUserPseudonym is null and never equals the non-null
        // segment, so nothing is written but 1 is still returned.
        if (storedUserPseudonym == updatingUserPseudonym) {
            val file = File(context?.filesDir, fileName)
            file.delete()
            val data = values?.get(COLUMN_NAME)?.toString()?.toByteArray(StandardCharsets.UTF_8)
            try {
                val outputStream = createEncryptedFile(file).openFileOutput()
                outputStream.write(data!!)
                outputStream.flush()
                outputStream.close()
            } catch (e: Exception) {
                Log.d(ATK_TAG, "Unable to update content provider's data")
            }
        }

        return 1
    }
}
