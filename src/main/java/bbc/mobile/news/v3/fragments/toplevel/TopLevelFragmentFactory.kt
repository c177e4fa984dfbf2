/*
 * Turns a navigation drawer item into its fragment: the mapper picks a page type, and every type
 * other than MyNews and Article opens an index fragment keyed by the item id.
 */
package bbc.mobile.news.v3.fragments.toplevel

import androidx.fragment.app.Fragment

import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment

import uk.co.quarator.rubik.articleui.ArticleFragment
import uk.co.quarator.rubik.indexui.IndexFragment

class TopLevelFragmentFactory {
    fun createFragment(item: NavDrawerItemModel): Fragment {
        // Throws if the mapper rejects the item; the sealed type makes this when exhaustive
        // without an else.
        return when (TopLevelPageTypeMapper.map(item)) {
            TopLevelPageType.MyNews -> MyNewsFragment.newInstance()
            TopLevelPageType.Video -> createIndexFragment(item.id)
            TopLevelPageType.Popular -> createIndexFragment(item.id)
            is TopLevelPageType.EmbeddedVideo -> createIndexFragment(item.id)
            TopLevelPageType.Index -> createIndexFragment(item.id)
            is TopLevelPageType.Article -> ArticleFragment.newInstance(item.id, true)
        }
    }

    private fun createIndexFragment(id: String): Fragment {
        return IndexFragment.newInstance(id, true)
    }
}
