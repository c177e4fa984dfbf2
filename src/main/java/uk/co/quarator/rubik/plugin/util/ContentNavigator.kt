package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * Hands each intent on to the plugin's click observer.
 */
class ContentNavigator(private val clickIntents: Observer<ItemClickIntent>) : Navigator {
    override fun navigate(intent: ItemClickIntent) = clickIntents.onNext(intent)
}
