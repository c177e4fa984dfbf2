package uk.co.quarator.smpan.video

/**
 * The wrapped string is private, so code outside this class cannot read it.
 */
@JvmInline
value class ProductVersion(private val s: String)
