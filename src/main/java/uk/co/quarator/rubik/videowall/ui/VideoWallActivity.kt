/*
 * Hosts a snapping list of videos. It reads an item id and a title from the launch intent, sets up
 * three view models and lets the scroll position choose the active entry of a VideoWallSource that
 * belongs to this activity. Scroll-idle events and real stops become UI intents for
 * StateManagingViewModel. Its state stream comes back through render, which plays, advances or
 * stops the active session. Play requests from the source scroll the list and play if the state
 * marks that index active. Emissions from the SMP view model's fragment manager stream open a
 * share menu for the active item.
 */
package uk.co.quarator.rubik.videowall.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.di.ViewModelFactory
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract
import uk.co.quarator.rubik.videowall.R
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator
import uk.co.quarator.rubik.videowall.smp.playback.VideoWallSource
import uk.co.quarator.rubik.videowall.ui.decoration.SpacingDecoration
import uk.co.quarator.rubik.videowall.ui.decoration.TintInactiveDecoration
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel
import uk.co.quarator.rubik.videowall.ui.state.UIIntentDelegate
import uk.co.quarator.rubik.videowall.ui.state.UIState
import uk.co.quarator.rubik.videowall.util.tint
import uk.co.quarator.rubik.videowall.util.getCentreAdapterPosition
import uk.co.quarator.rubik.videowall.util.onScrollStateChanged

class VideoWallActivity : AppCompatActivity() {

    companion object {

        @JvmStatic
        fun createIntent(context: Context, title: String?, itemId: String, @StyleRes theme: Int): Intent {
            // Builds the plain intent first, then applies the style to it with the applyTheme
            // extension. onCreate calls applyTheme before super.onCreate.
            return buildIntent(context, title, itemId).also { it.applyTheme(theme) }
        }

        @JvmStatic
        fun start(context: Context, title: String?, itemId: String, @StyleRes theme: Int) {
            context.startActivity(createIntent(context, title, itemId, theme))
        }

        @JvmStatic
        fun buildIntent(context: Context, title: String?, itemId: String): Intent {
            return Intent(context, VideoWallActivity::class.java).apply {
                putExtra(extraItem, itemId)
                putExtra(extraTitle, title)
            }
        }

        /**
         * These keys are private, so callers must build intents through the methods above.
         */
        private const val extraItem = "extraItem"
        private const val extraTitle = "extraTitle"
    }

    @Inject
    lateinit var playRequestCreator: SMPPlayRequestCreator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var screenLauncher: ScreenLauncherContract.Launcher

    private lateinit var adapter: VideoWallAdapter
    private lateinit var uiIntentDelegate: UIIntentDelegate

    private lateinit var smpViewModel: VideoWallSMPViewModel
    private lateinit var stateManagingViewModel: StateManagingViewModel
    private lateinit var videoWallViewModel: VideoWallViewModel

    /**
     * Shared with the adapter, so clearing it in onDestroy also ends the adapter's subscriptions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Made fresh with each activity instance. After a rotation it is refilled from the items
     * LiveData, using the position kept in videoWallViewModel.
     */
    private val videoSource = VideoWallSource()

    /**
     * Emits only on stops that are not configuration changes (see onStop). Its filtered form feeds
     * UIIntentDelegate.
     */
    private val stopSubject: PublishSubject<NoOpReturn> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected fields are used below, so injection has to run before anything else here.
        AndroidInjection.inject(this)

        val itemId = intent.getStringExtra(extraItem)
        val title = intent.getStringExtra(extraTitle)
        applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_wall)

        // A missing id finishes the activity. The early return leaves adapter and the view models
        // unset, so onDestroy must touch only fields that are set at construction.
        if (itemId == null) {
            finish()
            return
        }
        // View models come before the intent delegate and the adapter, because both read
        // smpViewModel.smp and stateManagingViewModel.
        initViewModels(itemId)

        setupToolbar(title)

        setupUiIntentDelegate()
        stateManagingViewModel.bindIntents(uiIntentDelegate.intents)

        setupRecyclerView()

        // The items observer in initViewModels calls updateAdapter, which uses adapter. LiveData
        // delivers only once the activity is started, so adapter is set by then.
        adapter = VideoWallAdapter(smpViewModel.smp, playRequestCreator, videoSource, stateManagingViewModel, disposables)
        videoWall_recyclerView.adapter = adapter

        disposables.addAll(
            bindPlayRequests(),
            bindUi(),
            bindSmp()
        )
    }

    override fun onDestroy() {
        videoSource.close()
        disposables.clear()
        super.onDestroy()
    }

    override fun onStop() {
        // A rotation also stops the activity. The check keeps a rotation from being reported as a
        // stop.
        if (!isChangingConfigurations) {
            stopSubject.onNext(NoOpReturn.NULL)
        }
        super.onStop()
    }

    private fun initViewModels(id: String) {
        videoWallViewModel = ViewModelProviders.of(this, viewModelFactory).get<VideoWallViewModel>(VideoWallViewModel::class.java)
            .apply {
                itemId = id
                items.observe(this@VideoWallActivity, Observer { items ->
                    updateAdapter(items)
                })
                // The list arrives through the items observer registered just above, not from a
                // return value.
                requestItems()
            }

        stateManagingViewModel = ViewModelProviders.of(this, viewModelFactory).get(StateManagingViewModel::class.java)
        smpViewModel = ViewModelProviders.of(this, viewModelFactory).get(VideoWallSMPViewModel::class.java)
    }

    private fun setupToolbar(title: String?) {
        videoWall_appBarLayout.tint()
        videoWall_toolbar.title = title
        setSupportActionBar(videoWall_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        videoWall_toolbar.setNavigationOnClickListener { finish() }
    }

    private fun setupUiIntentDelegate() {
        // Each scroll state passes through unchanged. On idle, it first marks the centred item
        // active in the source and stores that position in the view model so it outlives
        // recreation.
        uiIntentDelegate = videoWall_recyclerView.onScrollStateChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .map { newState: Int ->
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstCompletelyVisibleItemPosition = videoWall_recyclerView.getCentreAdapterPosition(videoWall_recyclerView.layoutManager as LinearLayoutManager)
                    // -1 means getCentreAdapterPosition found no position, so the active item and
                    // the stored position stay as they were.
                    if (firstCompletelyVisibleItemPosition != -1) {
                        videoSource.setActive(firstCompletelyVisibleItemPosition)
                        videoWallViewModel.position = firstCompletelyVisibleItemPosition
                    }
                }
                newState
            }
            .let { scrollState ->
                val stopped: Observable<NoOpReturn> = stopSubject.filter { !smpViewModel.smp.fullScreenNavigationController().isInFullScreen }

                UIIntentDelegate(
                    smpViewModel.smp,
                    scrollState,
                    stopped,
                    videoSource
                )
            }
    }

    private fun setupRecyclerView() {
        // This manager attaches a LinearSnapHelper after its first completed layout (see the inner
        // class).
        val layoutManager = SnapHelperLinearLayoutManager(videoWall_recyclerView.context)
        videoWall_recyclerView.layoutManager = layoutManager
        videoWall_recyclerView.setHasFixedSize(true)
        videoWall_recyclerView.addItemDecoration(TintInactiveDecoration(ContextCompat.getColor(videoWall_recyclerView.context, R.color.bbc_ebon)))

        // Extra spacing is added only in landscape. The vertical margin goes in the first and last
        // arguments, and 0 goes in the third.
        if (videoWall_recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val verticalSpace = videoWall_recyclerView.resources.getDimension(R.dimen.standard_vertical_margin).toInt()
            val horizontalSpace = videoWall_recyclerView.resources.getDimension(R.dimen.standard_horizontal_margin).toInt()
            videoWall_recyclerView.addItemDecoration(SpacingDecoration(verticalSpace, horizontalSpace, 0, verticalSpace))
        }
    }

    private fun bindUi() =
        stateManagingViewModel.getStateStream()
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The source is told about each state before render acts on it, so playAt and the
                // other calls see the source already updated.
                videoSource.notifyUiStateChange(it)
                it
            }
            .subscribe { render(it) }

    private fun bindSmp() = smpViewModel.fragmentManagerObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { share(it) }

    private fun bindPlayRequests(): Disposable {
        return videoSource.requestEvents
            .map { it.position }
            .filter { index -> stateManagingViewModel.state.isActive(index) }
            .subscribe {
                videoWall_recyclerView.smoothScrollToPosition(it)
                videoSource.playAt(it)
            }
    }

    private fun render(state: UIState) {
        // A value of 2 replays at the active position, 3 advances, and 4 stops the active session.
        // Any other value does nothing.
        when (state.currentPosition) {
            2 -> videoSource.playAt(videoSource.activePosition)
            3 -> moveToNextVideo()
            4 -> videoSource.stopActiveSession()
        }
    }

    private fun moveToNextVideo() {
        // When nextPosition is -1 the method returns early, leaving the app bar and the list
        // untouched.
        if (videoSource.nextPosition == -1) return

        // Collapses the app bar without animation before scrolling.
        videoWall_appBarLayout.setExpanded(false, false)

        videoWall_recyclerView.smoothScrollToPosition(videoSource.nextPosition)
        videoSource.playAt(videoSource.nextPosition)
    }

    private fun share(fragmentManager: FragmentManager?) {
        // A null emission does nothing. The fragment manager itself is not passed to the launcher;
        // only this activity and the active item's id, share URL and headline are.
        fragmentManager?.let {
            val item = videoSource.getActiveItem()
            screenLauncher.launch(
                this,
                ScreenLauncherContract.Request(
                    Action.MENU,
                    Screen.VideoWall(item.id),
                    Screen.ArticleShare(item.shareUrl, item.headline)
                )
            )
        }
    }

    private fun updateAdapter(items: List<VideoWallItem>?) {
        if (items != null) {
            // This is the last idle position saved by the scroll handler, so a reload after
            // rotation keeps the same video selected.
            val preselectedPosition = videoWallViewModel.position
            videoSource.setItems(items, preselectedPosition)
            // The whole list is replaced, so the adapter is refreshed in full rather than by item
            // ranges.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Each access calls findViewById again; nothing is cached.
     */
    private val videoWall_recyclerView: RecyclerView get() = findViewById(R.id.videoWall_recyclerView)
    private val videoWall_toolbar: Toolbar get() = findViewById(R.id.videoWall_toolbar)
    private val videoWall_appBarLayout: AppBarLayout get() = findViewById(R.id.videoWall_appBarLayout)

    private inner class SnapHelperLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
        // Stays null until the first layout completes.
        private var snapHelper: SnapHelper? = null

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            // onLayoutCompleted runs on every layout pass. The null check attaches the snap helper
            // only once.
            if (snapHelper == null) {
                snapHelper = LinearSnapHelper()
                snapHelper?.let { it.attachToRecyclerView(videoWall_recyclerView) }
            }
        }
    }
}
