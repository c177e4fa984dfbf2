/*
 * Turns a TextList into a TextListViewModel, converting each item to rich text and wrapping it by
 * the list's ordering.
 */
package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.nswapps.rubikcontent.TextList
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel

fun TextList.toViewModel() =
  TextListViewModel(
    listItems.map { text ->
      val rich = text.toViewModel()
      // One ordering applies to the whole list, so every item gets the same wrapper.
      when (ordering) {
        TextList.Ordering.Ordered -> OrderableRichTextViewModel.Ordered(rich)
        TextList.Ordering.Unordered -> OrderableRichTextViewModel.Unordered(rich)
      }
    }
  )
