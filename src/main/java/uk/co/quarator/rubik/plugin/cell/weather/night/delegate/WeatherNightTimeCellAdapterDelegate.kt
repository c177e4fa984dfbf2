/*
 * Renders night-time weather cells for an adapter built from adapter delegates. Items of the
 * matching view model type get a view holder wrapped around a newly built layout. On each bind, a
 * shared presenter copies the view model into that holder, and then the holder attaches its click
 * listener. The degrees symbol is read from the layout's resources on every bind and handed to the
 * presenter.
 */
package uk.co.quarator.rubik.plugin.cell.weather.night.delegate

import android.view.View
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.night.view.WeatherNightTimeLayout
import uk.co.quarator.rubik.plugin.cell.weather.night.viewholder.WeatherNightTimeCellPresenter
import uk.co.quarator.rubik.plugin.cell.weather.night.viewholder.WeatherNightTimeCellViewHolder

class WeatherNightTimeCellAdapterDelegate<IntentT>(intents: Observer<IntentT>) :
    AbsListItemAdapterDelegate<WeatherNightTimeCellViewModel<IntentT>, Diffable, WeatherNightTimeCellViewHolder<IntentT>>() {

    /**
     * The presenter has no fields, so one instance serves every holder this delegate binds.
     */
    private val presenter = WeatherNightTimeCellPresenter<IntentT>()

    /**
     * The star projection is needed because type arguments are erased at runtime, so a view model
     * with any IntentT matches here.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean = item is WeatherNightTimeCellViewModel<*>

    override fun onCreateViewHolder(parent: ViewGroup): WeatherNightTimeCellViewHolder<IntentT> {
        val context = parent.context
        return WeatherNightTimeCellViewHolder<IntentT>(
            layout = WeatherNightTimeLayout(context),
            clickBinder = { view: View -> RxView.clicks(view) }
        )
    }

    /**
     * Payloads are not consulted, so every bind, partial or full, resets all fields and
     * re-attaches the click listener.
     */
    override fun onBindViewHolder(weatherVm: WeatherNightTimeCellViewModel<IntentT>, viewHolder: WeatherNightTimeCellViewHolder<IntentT>, payloads: List<Any>) {
        val degreesSymbol = viewHolder.layout.resources.getString(R.string.degrees_symbol)
        presenter.bind(viewHolder, weatherVm, degreesSymbol)
        viewHolder.bindClickListener()
    }
}
