/*
 * Queries a package's provider and parses only the last row's refreshToken column into
 * AutoSignInUserData. Returns null when the resolver or query is null or the cursor is empty. A
 * missing column throws, and use closes the cursor.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.Context
import android.net.Uri

internal fun getContentData(packageName: String, context: Context): AutoSignInUserData? {
    val uri = Uri.parse("content://$packageName/contentProvider")
    val cursorTemp = context.contentResolver?.query(uri, null, null, null, null) ?: return null
    cursorTemp.use { cursor ->
        return if (cursor.moveToLast()) {
            AutoSignInUserDataHelpers().parseAutoSignInUserData(
                cursor.getString(cursor.getColumnIndexOrThrow("refreshToken"))
            )
        } else {
            null
        }
    }
}
