package uk.co.quarator.smpan.Networking

/** A cached config body, when it was fetched and how many seconds it stays fresh. */
data class Cache(val response: String, val requestTime: Long, val maxAge: Int)
