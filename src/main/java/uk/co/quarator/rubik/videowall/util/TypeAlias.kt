/*
 * Names a pair of an Int and a String as ViewHolderTypeCount.
 */
package uk.co.quarator.rubik.videowall.util

internal typealias ViewHolderTypeCount = Pair<Int, String>
