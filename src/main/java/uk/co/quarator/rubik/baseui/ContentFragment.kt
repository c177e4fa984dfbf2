/*
 * Injection must fill the lateinit fields before onCreate runs, because onCreate subscribes to
 * cell clicks, observes trackers and may start the load. A click is launched with the trackers the
 * view model last published. Tracker updates are observed against an analytics lifecycle owner
 * that setUserVisibleHint drives, not against the fragment's own lifecycle. So the host hears of
 * trackers according to the visibility hint.
 */
package uk.co.quarator.rubik.baseui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.baseui.listeners.OnViewedListener
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.offset.ContentItemDecoration
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.baseui.util.AnalyticsLifecycleOwner
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * A screen of content cells: it loads the content named by its "arg_content_id" argument through
 * [ContentViewModel], opens what a cell click asks for through the launcher, and tells an
 * [OnViewedListener] host the content's trackers while it is shown.
 */
abstract class ContentFragment : Fragment() {

    @Inject
    lateinit var cellPlugins: ContentCellPlugins

    @Inject
    lateinit var launcher: ScreenLauncherContract.Launcher

    @Inject
    lateinit var imageLoader: ImageLoader<Diffable>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var screenRequestMapper: ScreenRequestMapper

    lateinit var itemDecoration: ContentItemDecoration

    /**
     * Created on first use, after injection has set viewModelFactory; it is scoped to this
     * fragment, so it survives a configuration change.
     */
    internal val viewModel: ContentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ContentViewModel::class.java)
    }

    /**
     * A missing argument gives an empty id instead of null, while requireArguments throws when the
     * fragment has no arguments at all.
     */
    val contentId: String
        get() = requireArguments().getString("arg_content_id").orEmpty()

    private val analyticsLifecycleOwner = AnalyticsLifecycleOwner(this)
    /**
     * Holds the click subscription, which is cleared in onDestroy.
     */
    private val clickDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each click is mapped with this screen's id, the last published trackers (empty if none
        // yet) and the content name, then launched.
        clickDisposables.add(cellPlugins.clickIntents.subscribe { intent ->
            val trackers = viewModel.getTrackers().value.orEmpty()
            launcher.launch(requireContext(), screenRequestMapper.map(intent, contentId, trackers, viewModel.contentName))
        })

        // Only a host activity that implements OnViewedListener is told; any other host gets
        // nothing.
        viewModel.getTrackers().observe(analyticsLifecycleOwner, Observer { trackers ->
            (activity as? OnViewedListener)?.onViewed(trackers)
        })

        // A view model kept over a configuration change already holds the content.
        if (viewModel.viewContract.value == null) {
            viewModel.loadContent(contentId)
        }
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the visibility on, so that tracker delivery follows whether this page is
        // currently visible to the user.
        analyticsLifecycleOwner.dispatchVisibility(isVisibleToUser)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so a late click cannot launch a screen from a destroyed
        // fragment.
        clickDisposables.clear()
        super.onDestroy()
    }
}
