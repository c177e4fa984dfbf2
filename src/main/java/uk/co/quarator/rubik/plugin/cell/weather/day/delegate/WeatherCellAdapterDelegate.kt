/*
 * Renders day-time weather cells in a list adapter. It claims WeatherCellViewModel items and
 * builds each row from a WeatherLayout view. On bind it hands the view model, the view holder and
 * a localized degrees symbol to one shared presenter, then attaches the click listener.
 */
package uk.co.quarator.rubik.plugin.cell.weather.day.delegate

import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.weather.day.layout.WeatherLayout
import uk.co.quarator.rubik.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.day.viewholder.WeatherCellPresenter
import uk.co.quarator.rubik.plugin.cell.weather.day.viewholder.WeatherCellViewHolder

class WeatherCellAdapterDelegate<IntentT>(intents: Observer<IntentT>) :
    AbsListItemAdapterDelegate<WeatherCellViewModel<IntentT>, Diffable, WeatherCellViewHolder<IntentT>>() {
    /**
     * One presenter instance serves every row this delegate binds.
     */
    private val presenter = WeatherCellPresenter<IntentT>()

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        // The star projection is needed because IntentT is erased at runtime, so any
        // WeatherCellViewModel matches.
        return item is WeatherCellViewModel<*>
    }

    override fun onCreateViewHolder(parent: ViewGroup): WeatherCellViewHolder<IntentT> {
        val context = parent.context
        // The lambda turns a view into an RxBinding click stream for bindClickListener to use.
        return WeatherCellViewHolder(WeatherLayout(context), { view: View -> RxView.clicks(view) })
    }

    override fun onBindViewHolder(weatherVm: WeatherCellViewModel<IntentT>, viewHolder: WeatherCellViewHolder<IntentT>, payloads: MutableList<Any>) {
        val degreesSymbol = viewHolder.layout.resources.getString(R.string.degrees_symbol)
        presenter.bind(viewHolder, weatherVm, degreesSymbol)
        // Runs after the presenter bind on every bind, including recycled holders.
        viewHolder.bindClickListener()
    }
}
