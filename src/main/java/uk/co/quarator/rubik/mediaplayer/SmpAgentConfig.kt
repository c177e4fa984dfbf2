package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.httpclient.useragent.UserAgent

/**
 * The product name and version the media player names itself by (play requests, SMP, the media
 * selector's User-Agent).
 */
class SmpAgentConfig(val agentName: String, val versionNumber: String) {

    /**
     * "agentName/versionNumber", the User-Agent the media selector requests carry.
     */
    fun userAgentString(): String = UserAgent(agentName, versionNumber).toString()
}
