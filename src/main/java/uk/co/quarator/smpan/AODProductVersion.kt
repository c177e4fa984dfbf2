package uk.co.quarator.smpan

/**
 * The product version an on-demand audio play request names itself by (first token of its User-Agent).
 */
@JvmInline
value class AODProductVersion(val version: String)
