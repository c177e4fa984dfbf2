package uk.co.quarator.uas.errors

import uk.co.quarator.httpclient.BBCHttpClientError

/**
 * A failed activity request: the code says what failed, and a transport failure carries the
 * client's error. It is the failure a follows request gives.
 */
class UASError(val code: Int, val httpClientError: BBCHttpClientError? = null) : Exception("Activity request failed ($code)")
