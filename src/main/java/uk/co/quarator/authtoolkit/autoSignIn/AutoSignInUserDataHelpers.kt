/*
 * Decodes JSON into AutoSignInUserData and skips unknown keys, but malformed input or missing
 * fields throw.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AutoSignInUserDataHelpers {

    fun parseAutoSignInUserData(json: String): AutoSignInUserData? {
        return Json {
            ignoreUnknownKeys = true
        }.decodeFromString<AutoSignInUserData>(json)
    }
}
