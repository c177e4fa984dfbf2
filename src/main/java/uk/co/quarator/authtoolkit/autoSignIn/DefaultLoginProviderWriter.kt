package uk.co.quarator.authtoolkit.autoSignIn

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import uk.co.quarator.authtoolkit.Storage
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderWriter
import uk.co.quarator.authtoolkit.monitoring.ErrorCode
import uk.co.quarator.authtoolkit.monitoring.Reporter

class DefaultLoginProviderWriter(
    val context: Context,
    val storage: Storage,
    val reporter: Reporter,
) : LoginProviderWriter {

    override fun insert(contentValues: ContentValues) {
        // The authority is this app's own package name, so the row lands in its own provider.
        val uri = Uri.parse("content://${context.packageName}/contentProvider")
        try {
            context.contentResolver.insert(
                uri,
                contentValues
            )
        } catch (e: Exception) {
            reporter.reportError(ErrorCode.AUTO_SIGN_IN_WRITE_ERROR, "${context.packageName}inserting error")
            Log.d("AUTHTOOLKIT", "Unable to write to app's content provider")
        }
    }

    override fun setLocalSignOutFlag(localSignOutFlag: Boolean) {
        storage.setString("local_sign_out_flag", localSignOutFlag.toString())
    }

    override fun updateConnectedAppsDatabase(packageList: List<String>, userDataJson: String, userPseudonym: String) {
        // Skipping the own package means a list [own, b, c] gives exactly two update calls.
        packageList.filter { it != context.packageName }.forEach { packageName ->
            val uri = Uri.parse("content://$packageName/contentProvider/$userPseudonym")
            val values = ContentValues()
            // The whole serialized user data is stored under the "refreshToken" key, not the bare
            // token.
            values.put("refreshToken", userDataJson)
            try {
                context.contentResolver.update(
                    uri,
                    values,
                    null,
                    null
                )
            } catch (e: Exception) {
                // Failures whose message contains "Unknown URI" are ignored. Exceptions with a
                // null message are not reported either, because null == false is false.
                if (e.message?.contains("Unknown URI") == false) {
                    reporter.reportError(
                        ErrorCode.AUTO_SIGN_IN_WRITE_ERROR,
                        "${context.packageName}error while updating $packageName db"
                    )
                    Log.d("AUTHTOOLKIT", "Unable to write to another app's content provider")
                }
            }
        }
    }

    override fun deleteLocalDatabase() {
        val uri = Uri.parse("content://${context.packageName}/contentProvider")
        try {
            // No selection is passed, so the provider decides which rows are removed.
            context.contentResolver.delete(
                uri,
                null,
                null
            )
        } catch (e: Exception) {
            reporter.reportError(ErrorCode.AUTO_SIGN_IN_WRITE_ERROR, "${context.packageName}error while deleting db")
            Log.d("AUTHTOOLKIT", "Unable to delete app's content provider")
        }
    }
}
