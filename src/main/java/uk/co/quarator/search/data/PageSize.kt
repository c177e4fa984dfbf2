package uk.co.quarator.search.data

/**
 * How many results one page asks for: Medium on compact screens, Large on wider ones.
 */
enum class PageSize {
    Medium,
    Large,
}
