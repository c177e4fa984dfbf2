/*
 * Shows a swipeable pager built from content ids passed as navigation arguments, opened at the
 * focused index, under a themed toolbar whose back arrow navigates up. A page-change callback
 * sends at most one swipe event to the view model for each page change once the pager settles. A
 * coroutine tied to the view lifecycle watches the share provider's state and adds or clears the
 * share menu. The binding exists only between onCreateView and onDestroyView, and every helper
 * reads it through getBinding. Tapping share navigates to a share destination built from the
 * provider's current payload.
 */
package uk.co.quarator.chrysalis.article.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticleBinding
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider
import uk.co.quarator.chrysalis.article.ui.adapter.ArticlePagerAdapter
import uk.co.quarator.chrysalis.core.consume
import uk.co.quarator.chrysalis.core.setBackNavigation
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

class ArticleFragment @Inject constructor(
    @Named("Article") private val viewModelFactory: ViewModelFactory,
    private val shareProvider: ArticleShareProvider
) : Fragment() {
    private val args: ArticleFragmentArgs by navArgs()
    private val viewModel: ArticleViewModel by viewModels { viewModelFactory }

    private var binding: FragmentChrysalisArticleBinding? = null
    /**
     * checkNotNull throws IllegalStateException when this is called before onCreateView or after
     * onDestroyView.
     */
    private fun getBinding() = checkNotNull(binding)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Limits swipe reporting to one event per page selection: onPageSelected clears it, and
        // the first idle state afterwards sets it and sends the event.
        var eventFired = false

        override fun onPageScrollStateChanged(state: Int) {
            // Example: swiping from page 2 to page 3 calls onPageSelected, which clears the flag,
            // then the idle state sends one event; a later idle with no new selection sends
            // nothing.
            if (state == ViewPager2.SCROLL_STATE_IDLE && eventFired.not()) {
                eventFired = true
                viewModel.sendUserSwipeEvent(args.swipeEventCategory, args.swipeEventAction)
            }
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            eventFired = false
            super.onPageSelected(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChrysalisArticleBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before binding is nulled, because getBinding would throw afterwards; the
        // callback is a fragment field that outlives the view.
        getBinding().chrysalisArticleViewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflates this fragment's views with the article theme layered over the host context.
        return baseInflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.BBCNews_Chrysalis_Article)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupToolbar()
    }

    private fun setupToolbar() {
        getBinding().chrysalisArticleToolbar.setBackNavigation { requireActivity().onNavigateUp() }

        observeShareState()
    }

    /**
     * Collection stops with the view lifecycle; any state other than Shareable or Unshareable
     * leaves the menu as it is.
     */
    private fun observeShareState() = viewLifecycleOwner.lifecycleScope.launch {
        shareProvider.payloadState.collect { shareState ->
            if (shareState == ArticleShareProvider.ShareState.Shareable) {
                setupMenu()
            } else if (shareState == ArticleShareProvider.ShareState.Unshareable) {
                clearMenu()
            }
        }
    }

    private fun setupViewPager() {
        getBinding().chrysalisArticleViewpager.apply {
            adapter = ArticlePagerAdapter(
                this@ArticleFragment,
                args.contentIds
            )
            // The jump is made after the adapter is set so the target page exists, and without
            // animation.
            setCurrentItem(args.focusedIndex, false)

            // The callback is registered after the initial jump, so that jump does not reach
            // onPageSelected.
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    private fun setupMenu() {
        getBinding().chrysalisArticleToolbar.apply {
            // When the state turns Unshareable, clearMenu removes these items.
            inflateMenu(R.menu.article_menu)
            setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    private fun clearMenu() {
        getBinding().chrysalisArticleToolbar.menu.clear()
    }

    // Only the share action is reported as handled
    private fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> consume {
                val payload = shareProvider.payload
                // If the provider has no payload yet, the tap still counts as handled but no
                // navigation happens.
                if (payload != null) {
                    val action = ArticleFragmentDirections.actionArticleFragmentToShare(
                        assetUrl = payload.url,
                        contentTitle = payload.title
                    )
                    findNavController().navigate(action)
                }
            }
            else -> false
        }
    }
}
