/*
 * Declares an empty interface with no members.
 */
package uk.co.quarator.rubik.videowall.ui.state

interface UIViewModel
