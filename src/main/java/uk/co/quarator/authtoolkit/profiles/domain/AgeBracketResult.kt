package uk.co.quarator.authtoolkit.profiles.domain

/**
 * The signed-in account holder's age bracket as the store gave it; null when none is stored.
 */
class AgeBracketResult(val ageBracket: String?)
