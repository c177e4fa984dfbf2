/*
 * Encodes AutoSignInUserData with the default Json configuration; @JvmStatic lets Java call it on
 * the class directly.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import kotlinx.serialization.json.Json

object KotlinSerializationHelper {
    @JvmStatic
    fun autoSignInUserDataToJson(
        data: AutoSignInUserData
    ): String {
        val json = Json
        return json.encodeToString(AutoSignInUserData.serializer(), data)
    }
}
