/*
 * Declares an enum with a single constant, NULL.
 */
package uk.co.quarator.rubik.videowall.ui.state

enum class NoOpReturn { NULL }
