/*
 * Pages through articles by id, with one ArticleFragment per page sharing the same fullScreen
 * flag. The page count is the size of linkedIds.
 */
package uk.co.quarator.rubik.articleui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import uk.co.quarator.rubik.articleui.ArticleFragment

internal class ArticlePagerAdapter(
    fragmentManager: FragmentManager,
    private val linkedIds: List<String>,
    private val fullScreen: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return linkedIds.size
    }

    override fun getItem(position: Int): Fragment {
        // The position indexes linkedIds directly, so position 2 opens the third id.
        return ArticleFragment.newInstance(linkedIds[position], fullScreen)
    }
}
