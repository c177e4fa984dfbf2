/*
 * Turns a WeatherPromoSummary content item into one of two cell view models: the night-time model
 * when the forecast asks for a night-time layout, and the day model otherwise. It also supplies
 * the two adapter delegates that render them. Both view models share one card click intent, built
 * once per plugin instance. createDelegates wires the same click observer into both delegates, so
 * clicks from either cell reach one stream.
 */
package uk.co.quarator.rubik.plugin.cell.weather

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.weather.day.delegate.WeatherCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.weather.day.model.WeatherCellViewModel
import uk.co.quarator.rubik.plugin.cell.weather.night.delegate.WeatherNightTimeCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.weather.night.model.WeatherNightTimeCellViewModel
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Destination
import uk.co.quarator.rubik.usecases.model.Link
import uk.co.quarator.rubik.usecases.model.WeatherPromoSummary
import uk.co.quarator.rubik.usecases.model.WebPresentation

class WeatherCellPlugin @Inject constructor() : CellPlugin {

    /**
     * Built once and passed to every view model this plugin maps, so every weather card carries
     * the same CARD action and link.
     */
    private val cardClickIntent = ItemClickIntent(
            Action.CARD,
            Link(listOf(Destination(Destination.SourceFormat.HTML, "", "", WebPresentation(WebPresentation.ContentSource.EXTERNAL))), null))

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        // One delegate cannot serve both day and night cells, so callers must go through
        // createDelegates.
        throw RuntimeException("Not sure which adapter delegate to return.Use createDelegates.")
    }

    override fun map(data: ContentItem): Diffable {
        return if (data is WeatherPromoSummary) {
            // The forecast's nighttimeLayout flag alone decides which of the two view models is
            // built.
            if (data.forecast.nighttimeLayout) {
                WeatherNightTimeCellViewModel.fromPromoSummary(data, cardClickIntent)
            } else {
                WeatherCellViewModel.fromPromoSummary(data, cardClickIntent)
            }
        } else {
            // Any other ContentItem type is logged and then thrown, so map never returns a
            // fallback cell.
            val exception = Throwable("WeatherCellPlugin map() called with an incompatible ContentItem.")
            Timber.e(exception)
            throw exception
        }
    }

    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> {
        return listOf(
                WeatherCellAdapterDelegate(clickIntents),
                WeatherNightTimeCellAdapterDelegate(clickIntents))
    }
}
