package uk.co.quarator.rubik.plugin.cell.copyright

import android.content.Context
import io.reactivex.Observer
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.copyright.delegate.CopyrightCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.copyright.model.CopyrightCellViewModel
import uk.co.quarator.rubik.usecases.model.ContentItem
import uk.co.quarator.rubik.usecases.model.Copyright

class CopyrightCellPlugin @Inject constructor(
        private val context: Context
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>) = CopyrightCellAdapterDelegate()

    override fun map(data: ContentItem): Diffable? {
        val copyright = data as Copyright
        val calendar = Calendar.getInstance()
        calendar.time = Date(copyright.lastUpdated)

        // The year is read in the device's default time zone, and Locale.UK fixes how its digits
        // are formatted.
        val footer = String.format(Locale.UK, context.getString(R.string.footer_copyright_string), calendar[Calendar.YEAR])
        return CopyrightCellViewModel(footer)
    }
}
