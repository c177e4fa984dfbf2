package uk.co.quarator.smpan.Monitoring

/** Reports whether fetching a config succeeded. */
interface Monitoring {
    fun configError(baseURL: String, version: String, errorReason: String)

    fun configSuccess(baseURL: String, version: String)
}
