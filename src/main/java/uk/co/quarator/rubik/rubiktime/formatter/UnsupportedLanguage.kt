package uk.co.quarator.rubik.rubiktime.formatter

/**
 * Thrown for a language that has no relative timestamp labels.
 */
class UnsupportedLanguage(message: String) : IllegalArgumentException(message)
