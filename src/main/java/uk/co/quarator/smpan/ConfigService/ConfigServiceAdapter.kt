package uk.co.quarator.smpan.ConfigService

import android.content.Context
import java.net.URL
import java.util.concurrent.Executor
import org.json.JSONException
import org.json.JSONObject
import uk.co.quarator.smpan.ConfigRepository.ConfigRepository
import uk.co.quarator.smpan.Monitoring.Monitoring
import uk.co.quarator.smpan.Networking.RefreshRequestMediator

/**
 * Serves the last config stored for the endpoint (an empty object before the first fetch) and,
 * on each read, refreshes it on the executor: a valid JSON body is stored for the next read, and
 * monitoring learns whether the fetch worked.
 */
class ConfigServiceAdapter(
    private val context: Context,
    private val configEndpoint: URL,
    private val repository: ConfigRepository,
    private val executor: Executor,
    private val refreshRequestMediator: RefreshRequestMediator,
    private val monitoring: Monitoring,
    private val monitoringHostName: String
) : ConfigService {

    private val version = configEndpoint.toString()

    override fun jsonObject(): JSONObject {
        executor.execute { refresh() }
        val stored = repository.load(version) ?: return JSONObject()
        return try {
            JSONObject(stored)
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    private fun refresh() {
        val body = refreshRequestMediator.refreshWith(configEndpoint, version)
        if (body == null) {
            monitoring.configError(monitoringHostName, version, "unavailable")
            return
        }
        try {
            JSONObject(body)
            repository.save(version, body)
            monitoring.configSuccess(monitoringHostName, version)
        } catch (e: JSONException) {
            monitoring.configError(monitoringHostName, version, "invalidjson")
        }
    }
}
