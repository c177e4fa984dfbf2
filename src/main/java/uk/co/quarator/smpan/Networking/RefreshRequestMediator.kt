package uk.co.quarator.smpan.Networking

import java.net.URL

interface RefreshRequestMediator {
    /** The config body for the URL, from cache while fresh, else from the network; null when none. */
    fun refreshWith(url: URL, version: String): String?
}
