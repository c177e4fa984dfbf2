/*
 * Supplies a ViewPager2 with one ArticlePageFragment per URL. Each page is built through the
 * host's child fragment factory and receives its URL under "arg_content_id".
 */
package uk.co.quarator.chrysalis.article.ui.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.quarator.chrysalis.article.ui.ArticlePageFragment

class ArticlePagerAdapter(
    private val fragment : Fragment,
    private val articleUrls : Array<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = articleUrls.size

    override fun createFragment(position: Int): Fragment {
        val factory = fragment.childFragmentManager.fragmentFactory
        // In these arguments `fragment` still means the host, because the local name only takes
        // effect after this line.
        val fragment = factory.instantiate(
            fragment.requireActivity().classLoader,
            ArticlePageFragment::class.qualifiedName!!
        )
        fragment.arguments = bundleOf("arg_content_id" to articleUrls[position])
        return fragment
    }
}
