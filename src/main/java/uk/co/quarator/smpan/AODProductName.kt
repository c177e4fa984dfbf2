package uk.co.quarator.smpan

/**
 * The product name an on-demand audio play request names itself by (first token of its User-Agent).
 */
@JvmInline
value class AODProductName(val name: String)
