/*
 * Declares an empty class with a Compose lint warning suppressed.
 */
package uk.co.quarator.search.ui

import android.annotation.SuppressLint

@SuppressLint("ComposeUnstableReceiver")
class SearchViewPreviews
