/*
 * Builds the binder factory for call-to-action banners. Each holder gets a CtaComponent view, and
 * each bind renders the banner's view model and wires its first two buttons to dispatch navigate
 * events through the factory's dispatcher.
 */
package uk.co.quarator.chrysalis.cta

import android.content.Context
import android.view.View
import uk.co.quarator.nswapps.rubikcontent.CallToActionBanner
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder
import uk.co.quarator.rubik.plugin.component.componentBinder
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher
import uk.co.quarator.rubik.plugin.component.event.toNavigateEvent
import uk.co.quarator.rubik.uiaction.Action

fun ctaBinder(): BinderFactory = BinderFactory { dispatcher ->
  componentBinder<CallToActionBanner>({ context -> createView(context) }) {
    bindHolder(dispatcher, this)
  }
}

private fun createView(context: Context): View = CtaComponent(context)

private fun bindHolder(dispatcher: EventDispatcher, holder: DslComponentViewHolder) {
  holder.bind {
    // The item is cast straight to CallToActionBanner, so binding any other item type throws.
    val model = (holder.item as CallToActionBanner).toViewModel()
    val view = holder.itemView as CtaComponent

    view.render(model)

    // Click listeners are set only for buttons that are present. Each sends a CARD item click with
    // that button's link, turned into a navigate event, and a third button gets no listener.
    if (model.buttons.isNotEmpty()) {
      view.setFirstButtonOnClickListener {
        dispatcher.dispatch(
          PluginItemEvent.ItemClickEvent(
            Action.CARD,
            model.buttons.first().link
          ).toNavigateEvent()
        )
      }
      model.buttons.getOrNull(1)?.let {
        view.setSecondButtonOnClickListener {
          dispatcher.dispatch(
            PluginItemEvent.ItemClickEvent(
              Action.CARD,
              it.link
            ).toNavigateEvent()
          )
        }
      }
    }
  }
}
