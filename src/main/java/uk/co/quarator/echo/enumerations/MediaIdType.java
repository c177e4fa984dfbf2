package uk.co.quarator.echo.enumerations;

/**
 * The identifiers a Media carries.
 */
public enum MediaIdType {
    VERSION,
    EPISODE,
    CLIP,
    SERVICE,
    VPID,
    NON_PIPS_CONTENT_ID,
    BRAND,
    SERIES
}
