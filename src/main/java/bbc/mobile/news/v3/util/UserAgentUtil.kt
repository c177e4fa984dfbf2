package bbc.mobile.news.v3.util

import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig

/** The app's product name, as its HTTP requests name it ("Headlines/<version>"). */
private const val AGENT_NAME = "Headlines"

/** The User-Agent the media player (SMP and the media selector) sends: the app's name and version. */
fun createUserAgent(): UserAgent = UserAgent(AGENT_NAME, BuildConfigHelper.VERSION_NAME)

/** The same name and version, for the rubik media player's play requests. */
fun createSmpAgentConfig(): SmpAgentConfig = SmpAgentConfig(AGENT_NAME, BuildConfigHelper.VERSION_NAME)
