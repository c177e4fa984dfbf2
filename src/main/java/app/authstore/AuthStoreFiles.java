/*
 * Lazily creates one file-backed DataFile named authstore in the app's private files directory,
 * then returns that same instance for every later context.
 */
package app.authstore;

import android.content.Context;

import java.io.File;

import uk.co.quarator.iDAuth.v5.simplestore.DataFile;

public final class AuthStoreFiles {
	public static DataFile cachedFile;

	public static DataFile getAuthStoreFile(Context context) {
		if (cachedFile == null) {
			cachedFile = createAuthStoreFile(context);
		}
		return cachedFile;
	}

	public static DataFile createAuthStoreFile(Context context) {
		return new FileDataFile(new File(context.getFilesDir(), "authstore"));
	}
}
