package uk.co.quarator.rubik.indexinteractor.model

/**
 * Holder class for badge content such as live or numeric badges.
 */
data class BadgeContent(val type: Type, val style: Style?, val value: String?) {
  /**
   * Only type is required. Style and value may be null.
   */
  enum class Type {
    NUMERIC,
    TEXTUAL
  }
  enum class Style {
    LIVE,
    BOXED,
    GALLERY
  }
}
