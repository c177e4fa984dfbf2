package uk.co.quarator.authtoolkit.idctaConfig

import com.google.gson.Gson
import com.google.gson.JsonParseException
import uk.co.quarator.authtoolkit.FlagpolesAvailability
import uk.co.quarator.authtoolkit.Storage

/**
 * The sign-in service's config as last stored (JSON in the toolkit's storage); a part that was
 * never stored, or can't be read, is null.
 */
class AndroidIdctaConfigStore(private val storage: Storage) {
    private val gson = Gson()

    fun getFlagpoles(): FlagpolesAvailability? = read(FLAGPOLES, FlagpolesAvailability::class.java)

    fun getNmaEndpoints(): NmaEndpoints? = read(NMA_ENDPOINTS, NmaEndpoints::class.java)

    fun getFederatedEndpoints(): IdctaFederatedEndpoints? = read(FEDERATED_ENDPOINTS, IdctaFederatedEndpoints::class.java)

    private fun <T> read(key: String, type: Class<T>): T? = try {
        storage.getString(key)?.let { gson.fromJson(it, type) }
    } catch (e: JsonParseException) {
        null
    }

    companion object {
        const val FLAGPOLES = "idcta_flagpoles"
        const val NMA_ENDPOINTS = "idcta_nma_endpoints"
        const val FEDERATED_ENDPOINTS = "idcta_federated_endpoints"
    }
}
