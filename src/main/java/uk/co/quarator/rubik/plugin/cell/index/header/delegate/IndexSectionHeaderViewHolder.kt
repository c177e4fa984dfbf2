/*
 * View holder for a section header row that turns title clicks into the bound model's intent and
 * sends them to an observer while bound.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel

internal class IndexSectionHeaderViewHolder<Intent>(
        val layout: SectionTitleItemLayout,
        private val clickBinder: ((View) -> Observable<Any>)
) : RecyclerView.ViewHolder(layout) {


    /**
     * Holds the subscription from the latest bind until unbind disposes it.
     */
    private var disposable: Disposable? = null

    fun bind(card: IndexSectionHeaderViewModel<Intent>, observer: Observer<Intent>) {
        disposable = createClickStream(card).subscribe { observer.onNext(it) }
    }

    fun unbind() = disposable?.dispose()

    /**
     * Only clicks on sectionTitleView count. They are dropped when the model has no intent and
     * otherwise mapped to that intent.
     */
    private fun createClickStream(model: IndexSectionHeaderViewModel<Intent>): Observable<Intent> {
        return clickBinder.invoke(layout.sectionTitleView)
                .filter { model.clickIntent != null }
                .map { model.clickIntent }
    }
}
