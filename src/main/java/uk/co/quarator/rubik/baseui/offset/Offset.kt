package uk.co.quarator.rubik.baseui.offset

/**
 * Data holder class to define what part of the item rectangle we are interested in
 *
 */
sealed class Offset {
    /**
     * Each edge is a singleton object, so edges compare by identity and a when over them can be
     * exhaustive.
     */
    object Top : Offset()
    object Start : Offset()
    object Bottom : Offset()
    object End : Offset()
}
