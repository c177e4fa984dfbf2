package uk.co.quarator.android.editmytopics

/**
 * Where a change to the follow list was made: in the list itself, from the suggestions, or from a
 * topic search.
 */
enum class EntryPoint {
    FOLLOWING,
    SUGGESTIONS,
    SEARCH
}
