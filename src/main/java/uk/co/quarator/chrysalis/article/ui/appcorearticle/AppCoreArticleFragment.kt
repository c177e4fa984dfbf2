/*
 * Shows one article page as a renderer list bound to an AppCoreArticleViewModel built by the
 * injected factory. Once the view exists, the arguments from getArticleArguments start the load,
 * and each tapped link the view model publishes is cleared and then handed to the parent fragment
 * if it is an ArticleNativeOrWebFragment. Resume and pause tell the view model the page was shown
 * or left, which drives its tracking.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import javax.inject.Named
import uk.co.quarator.appcore.renderer.integrations.ui.support.appCoreListView
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory

/**
 * An article page drawn natively by the renderer (arguments "content_id", "pager_id",
 * "resourceId"): the page's models in a list, tracked while on screen; a tapped link is opened by
 * the hosting native-or-web page.
 */
open class AppCoreArticleFragment @Inject constructor(
    @Named("Article") viewModelFactory: ViewModelFactory,
) : Fragment() {

    /**
     * viewModels keeps one view model per fragment across view recreation, and the factory lambda
     * only runs on first access.
     */
    private val viewModel: AppCoreArticleViewModel by viewModels { viewModelFactory }

    /**
     * Open so a subclass can supply the arguments another way; this default throws if the fragment
     * has no arguments or a required key is missing.
     */
    open fun getArticleArguments(): NewNavAppCoreArticleFragmentArgs =
        NewNavAppCoreArticleFragmentArgs.fromBundle(requireArguments())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        appCoreListView(viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = getArticleArguments()
        // load returns early for the same pager and content ids, so running this again after the
        // view is recreated does not restart loading.
        viewModel.load(args.pagerId, args.contentId, args.resourceId)
        // Observing with viewLifecycleOwner removes the observer with the view, so recreated views
        // never stack observers.
        viewModel.linkClicks.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                // Clearing first means a new observer later receives null, which is skipped,
                // instead of replaying the same tap.
                viewModel.onLinkClickHandled()
                (parentFragment as? ArticleNativeOrWebFragment)?.openLink(link)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onPageViewed(requireContext())
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPageLeft()
    }
}
