/*
 * Holds a related topic's title and click intent; the private constructor leaves the companion
 * create function as the only way to build one outside the class.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

class RelatedTopicViewModel<out Intent> private constructor(val title: String, val clickIntent: Intent?) : CellViewModel() {
    companion object {
        fun <Intent> create(title: String, clickIntent: Intent): RelatedTopicViewModel<Intent> {
            return RelatedTopicViewModel(title, clickIntent = clickIntent)
        }
    }
}
