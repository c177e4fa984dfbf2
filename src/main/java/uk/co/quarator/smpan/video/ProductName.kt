package uk.co.quarator.smpan.video

/**
 * The wrapped string is private; toString gives it as it is, for user agents and play requests.
 */
@JvmInline
value class ProductName(private val s: String) {
    override fun toString() = s
}
