package uk.co.quarator.smpan.useragent

/** One product/version pair of a user agent string, e.g. "smpAndroid/51.0.1". */
data class ProductUserAgentToken(val productName: String, val productVersion: String) {
    override fun toString(): String = "$productName/$productVersion"
}
