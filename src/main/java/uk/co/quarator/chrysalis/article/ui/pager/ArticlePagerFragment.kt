/*
 * Shows a swipeable pager of articles and a toolbar whose share action follows whichever page has
 * settled. The arguments are first mapped to ArticlePagerFragmentArgs. The view model restores its
 * state and registers the content ids in onCreate, and the adapter is attached in onViewCreated. A
 * page-change callback sends at most one swipe event per selected page and refreshes the share
 * menu each time scrolling stops. InvalidateShareState messages also refresh it. Tapping share
 * records a tracking event, tagged with an experiment variation when one applies, and then
 * navigates to the share destination.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.android.optimizely.Flag
import uk.co.quarator.android.optimizely.OptimizelyService
import uk.co.quarator.chrysalis.article.R
import uk.co.quarator.chrysalis.article.databinding.FragmentChrysalisArticleBinding
import uk.co.quarator.chrysalis.article.ui.pager.adapter.ArticlePagerAdapter
import uk.co.quarator.chrysalis.core.consume
import uk.co.quarator.chrysalis.core.navigation.Navigator
import uk.co.quarator.chrysalis.core.navigation.UIDestination
import uk.co.quarator.chrysalis.core.service.ShareableItem
import uk.co.quarator.chrysalis.core.setBackNavigation
import uk.co.quarator.chrysalis.core.track.trackUserActionAtiV2
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.nswapps.corearch.fragmentmessaging.FragmentMessageReceiver
import uk.co.quarator.nswapps.corearch.fragmentmessaging.InvalidateShareState
import uk.co.quarator.nswapps.corearch.fragmentmessaging.MessageHandlingFragment

/**
 * There is no no-argument constructor, so this fragment can only be created by a FragmentFactory
 * that supplies these dependencies.
 */
open class ArticlePagerFragment @Inject constructor(
    @Named("Article") viewModelFactory: ViewModelFactory,
    private val navigator: Navigator<UIDestination>,
    private val trackingService: TrackingService,
    private val optimizelyService: OptimizelyService,
) : Fragment(), MessageHandlingFragment {

    private val ownArgs: ArticlePagerFragmentArgs by navArgs()
    /** A subclass may read its own form of the pager's arguments (same keys, no resourceId). */
    open fun getPagerArguments(): NavArgs = ownArgs
    /**
     * The arguments are rebuilt on every read. NewNav arguments are mapped with a null resourceId.
     * Any other NavArgs type that is not ArticlePagerFragmentArgs makes the cast throw
     * ClassCastException.
     */
    private val navArgs: ArticlePagerFragmentArgs
        get() = when (val args = getPagerArguments()) {
            is NewNavArticlePagerFragmentArgs ->
                ArticlePagerFragmentArgs(args.contentIds, null, args.swipeEventCategory, args.swipeEventAction, args.focusedIndex)
            else -> args as ArticlePagerFragmentArgs
        }
    private val viewModel: ArticlePagerViewModel by viewModels { viewModelFactory }
    private var _binding: FragmentChrysalisArticleBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // This flag limits the swipe event to one per page selection. onPageSelected resets it,
        // and the first idle state after that sends the event.
        var eventFired = false
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE && !eventFired) {
                eventFired = true
                viewModel.sendUserSwipeEvent(navArgs.swipeEventCategory, navArgs.swipeEventAction)
            }
            // Unlike the swipe event, the share menu is refreshed on every idle state, not only
            // the first one.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                updateShareMenu()
            }
            super.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            eventFired = false
            super.onPageSelected(position)
        }
    }

    override val messageReceiver: FragmentMessageReceiver = FragmentMessageReceiver(this)

    /**
     * The receiver is registered at construction, before any view exists. updateShareMenu returns
     * early while the binding is null.
     */
    init {
        messageReceiver.setReceiverFor<InvalidateShareState> { onInvalidateShareState() }
    }

    /**
     * Both view model calls run before super.onCreate, which is where the framework recreates any
     * restored child fragments, such as pager pages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.onRestoreState(savedInstanceState)
        viewModel.registerAllPages(navArgs.contentIds)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            FragmentChrysalisArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered before the binding is cleared, while the pager can still be
        // reached through it.
        binding.chrysalisArticleViewpager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Every view inflated through this fragment's inflater picks up the article theme wrapped
        // around the context.
        val contextThemeWrapper = ContextThemeWrapper(requireContext(), R.style.BBCNews_Chrysalis_Article)
        return baseInflater.cloneInContext(contextThemeWrapper)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel.onSaveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupToolbar()
    }

    private fun setupToolbar() = with(binding) {
        chrysalisArticleToolbar.setBackNavigation { navigateUp() }
    }

    private fun setupViewPager() = with(binding) {
        // resourceId is read straight from the raw argument bundle, not from navArgs. It falls
        // back to an empty string when the key is absent.
        chrysalisArticleViewpager.adapter = ArticlePagerAdapter(
            this@ArticlePagerFragment,
            navArgs.contentIds,
            viewModel.pagerId,
            arguments?.getString("resourceId") ?: ""
        )
        // The focused index is applied without a scroll animation, before the callback is
        // registered.
        chrysalisArticleViewpager.setCurrentItem(navArgs.focusedIndex, false)
        chrysalisArticleViewpager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun onInvalidateShareState() {
        updateShareMenu()
    }

    private fun updateShareMenu() {
        // Nothing happens without a view or while the pager is still moving. The later idle
        // callback calls this again for the settled page.
        if (_binding == null || binding.chrysalisArticleViewpager.scrollState != ViewPager2.SCROLL_STATE_IDLE) return

        when (val shareableItem: ShareableItem =
            viewModel.getShareableItemForPosition(binding.chrysalisArticleViewpager.currentItem)) {
            is ShareableItem.CanShare -> showShareMenu(shareableItem.title, shareableItem.url)
            is ShareableItem.CanNotShare -> clearToolbarMenu()
        }
    }

    private fun showShareMenu(title: String, url: String) {
        // The menu is cleared first so that repeated refreshes replace the share item instead of
        // stacking copies of it.
        clearToolbarMenu()
        binding.chrysalisArticleToolbar.inflateMenu(R.menu.article_menu)
        binding.chrysalisArticleToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_share -> {
                    performShareNav(title = title, url = url)
                }
            }
            // Returning false leaves the click unconsumed by this listener, including after a
            // share.
            return@setOnMenuItemClickListener false
        }
    }

    /**
     * This is open so a subclass can change what a share tap does.
     */
    open fun performShareNav(title: String, url: String) {
        consume {
            navigateToShare(url = url, title = title)
        }
    }

    private fun clearToolbarMenu() {
        binding.chrysalisArticleToolbar.menu.clear()
    }

    private fun navigateToShare(url: String, title: String) {
        // The tracking event is sent before navigation, using the same url.
        trackingService.trackUserActionAtiV2(params = buildShareParams(url))
        navigator.navigate(UIDestination.Share(title, url))
    }

    private fun navigateUp() {
        requireActivity().onNavigateUp()
    }


    // Sharing tracking
    private fun buildShareParams(url: String): Map<String, String> {
        // The AA experiment is only consulted when the main experiment yields no variation
        val experimentVariation = getFlagVariant(Flag.ContentCardExperiment)
            ?: getFlagVariant(Flag.ContentCardExperimentAA)

        // With the main experiment enabled and variation key "v1", personalisation becomes "EXP="
        // followed by the flag's name, "::" and "v1".
        val shareParams = mutableMapOf<String, String>(
            ARTICLE_SHARE_ACTION_TYPE to ACTION_TYPE_TAP,
            ARTICLE_SHARE_ACTION_NAME to ACTION_NAME_ARTICLE_SHARE,
            ARTICLE_SHARE_RESULT to url,
        )
        // A non-null variant always contains "::", so whenever either flag produced a variant the
        // personalisation entry is added.
        experimentVariation?.takeIf { it.isNotBlank() }?.let {
            shareParams[ARTICLE_SHARE_PERSONALISATION] = "EXP=" + experimentVariation
        }

        return shareParams.toMap()
    }

    private fun getFlagVariant(
        flag: Flag
    ): String? {
        // A disabled flag yields null even if a variation key exists, and a null key also yields
        // null. Either case lets the caller fall back to the AA flag.
        val variation = if (optimizelyService.isFeatureEnabled(flag)) {
            optimizelyService.getVariationKeyForFlag(flag)
        } else {
            null
        }

        return variation?.let { "${flag.name}::$it" }
    }

    /**
     * These are the keys and fixed values of the share tracking event built by buildShareParams.
     */
    companion object {
        private const val ARTICLE_SHARE_ACTION_TYPE = "action_type"
        private const val ARTICLE_SHARE_ACTION_NAME = "action_name"
        private const val ARTICLE_SHARE_RESULT = "result"
        private const val ARTICLE_SHARE_PERSONALISATION = "personalisation"
        private const val ACTION_TYPE_TAP = "tap"
        private const val ACTION_NAME_ARTICLE_SHARE = "article-share-click"
    }
}
