package uk.co.quarator.chrysalis.article.ui.pager.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment

/**
 * The pager's pages: one native-or-web article page a content id, made through the host's fragment
 * factory, each with the pager's id and the resource id the pager was opened with.
 */
class ArticlePagerAdapter(
    private val fragment: Fragment,
    private val contentIds: Array<String>,
    private val pagerId: String,
    private val resourceId: String,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = contentIds.size

    override fun createFragment(position: Int): Fragment =
        fragment.childFragmentManager.fragmentFactory
            .instantiate(fragment.requireActivity().classLoader, ArticleNativeOrWebFragment::class.java.name)
            .apply {
                arguments = bundleOf("content_id" to contentIds[position], "pager_id" to pagerId, "resourceId" to resourceId)
            }
}
