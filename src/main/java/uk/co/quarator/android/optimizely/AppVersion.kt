package uk.co.quarator.android.optimizely

/**
 * The release number of a version name, e.g. "9.4.0" of "9.4.0-beta (1234)"; a name without one
 * is kept whole.
 */
fun getAppVersion(versionName: String): String =
    Regex("""\d+(\.\d+)*""").find(versionName)?.value ?: versionName
