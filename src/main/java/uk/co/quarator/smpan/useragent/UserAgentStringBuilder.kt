package uk.co.quarator.smpan.useragent

/** Joins the product tokens added so far, in order and separated by spaces, into a user agent. */
class UserAgentStringBuilder {
    private val tokens = mutableListOf<ProductUserAgentToken>()

    fun addUserAgentProvider(token: ProductUserAgentToken) {
        tokens.add(token)
    }

    fun build(): String = tokens.joinToString(" ")
}
