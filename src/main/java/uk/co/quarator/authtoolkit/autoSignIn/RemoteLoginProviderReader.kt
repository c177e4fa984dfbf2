/*
 * Reads AutoSignInUserData through getContentData: this app's own provider for the global sign-out
 * check, and each listed package for tokens. Only SecurityException is caught, reported as
 * AUTO_SIGN_IN_READ_ERROR and logged. Any other exception reaches the caller.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.Context
import android.util.Log
import uk.co.quarator.authtoolkit.autoSignIn.interfaces.LoginProviderReader
import uk.co.quarator.authtoolkit.monitoring.ErrorCode
import uk.co.quarator.authtoolkit.monitoring.Reporter

class RemoteLoginProviderReader(
    val context: Context,
    val reporter: Reporter,
) : LoginProviderReader {
    override fun readGlobalSignOut(): AutoSignInUserData? = try {
        getContentData(context.packageName, context)
    } catch (e: SecurityException) {
        reporter.reportError(ErrorCode.AUTO_SIGN_IN_READ_ERROR, "${context.packageName}error while reading data from app's db to check global sign out state")
        Log.e("AUTHTOOLKIT", "Unable to read data from apps own db for global sign out")
        null
    }
    override fun readTokens(packageList: List<String>):
        List<AutoSignInUserData> {
        val refreshTokenList = mutableListOf<AutoSignInUserData>()
        // Results keep the package-list order. A package that is denied or returns null adds
        // nothing, so three packages with one denied give at most two entries, and one denial does
        // not stop the rest.
        packageList.forEach { packageName ->
            try {
                getContentData(packageName, context)?.let { refreshTokenList.add(it) }
            } catch (e: SecurityException) {
                reporter.reportError(ErrorCode.AUTO_SIGN_IN_READ_ERROR, "${context.packageName}error while reading data from other app's db")
                Log.e("AUTHTOOLKIT", "Unable to read data from other apps")
            }
        }
        return refreshTokenList
    }
}
