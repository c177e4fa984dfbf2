/*
 * Feeds a view pager one IndexFragment page per collection item, with the item's title as the page
 * label. setItems replaces the whole list and tells the pager to rebuild; before the first call
 * the pager has no pages.
 */
package bbc.mobile.news.v3.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import bbc.mobile.news.v3.model.content.CollectionItem
import uk.co.quarator.rubik.indexui.IndexFragment

class CollectionPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private var items: List<CollectionItem> = emptyList()

    override fun getItem(position: Int): Fragment {
        val id = items[position].id
        return IndexFragment.newInstance(id, true)
    }

    fun setItems(value: List<CollectionItem>) {
        this.items = value
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): String {
        return items[position].title
    }
}
