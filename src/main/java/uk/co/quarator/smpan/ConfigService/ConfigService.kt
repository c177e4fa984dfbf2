package uk.co.quarator.smpan.ConfigService

import org.json.JSONObject

/** A remote JSON config. */
interface ConfigService {
    fun jsonObject(): JSONObject
}
