/*
 * Reports analytics when the top-level pager changes page: it keeps the drawer items in the same
 * order as the pager positions and maps the selected item to a page type for the notifier.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics

import android.content.Context

import androidx.viewpager.widget.ViewPager

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPageTypeMapper
import bbc.mobile.news.v3.util.LocaleUtils

import javax.inject.Inject

class TopLevelAnalyticsPageSelectedListener @Inject constructor(private val analyticsServiceNotifier: AnalyticsServiceNotifier) : ViewPager.SimpleOnPageChangeListener() {

    private var items = emptyList<NavDrawerItemModel>()

    fun setItems(context: Context, newItems: List<NavDrawerItemModel>?) {
        if (newItems != null) {
            // Pages are laid out in reverse order for right-to-left locales
            if (LocaleUtils.isRtlEnabled(context, true)) {
                items = newItems.reversed()
            } else {
                items = newItems
            }
        } else {
            clearItems()
        }
    }

    override fun onPageSelected(position: Int) {
        // Ignores positions beyond the stored list, such as before setItems is called or after a
        // null list has cleared it.
        if (position < items.size) {
            val item = items[position]

            analyticsServiceNotifier.trackPageType(TopLevelPageTypeMapper.map(item))
        }
    }

    private fun clearItems() {
        items = emptyList()
    }
}
