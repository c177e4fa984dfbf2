/*
 * An enumeration with one constant, NULL.
 */
package bbc.mobile.news.v3.enums

enum class NoOpReturn {
    NULL
}
