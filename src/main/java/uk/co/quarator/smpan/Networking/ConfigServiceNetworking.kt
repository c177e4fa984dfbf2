package uk.co.quarator.smpan.Networking

import java.net.URL

interface ConfigServiceNetworking {
    /** Fetches the URL; with a last request time the server may answer "not modified". */
    fun get(url: URL, lastRequestTime: Long?): ConfigServiceNetworkingResult
}
