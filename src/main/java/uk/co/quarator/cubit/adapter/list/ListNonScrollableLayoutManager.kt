/*
 * Disables horizontal scrolling of a LinearLayoutManager, whose single-context constructor lays
 * items out vertically.
 */
package uk.co.quarator.cubit.adapter.list

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ListNonScrollableLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    override fun canScrollHorizontally() = false
}
