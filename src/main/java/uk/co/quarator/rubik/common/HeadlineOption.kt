package uk.co.quarator.rubik.common

/**
 * Whether an article screen keeps its headline as the first item, above a lead picture or video.
 */
fun headlineOption(): Boolean = true
