/*
 * Shows a horizontally paged stream of media items, with adverts inserted between them, an
 * optional welcome overlay and a hidden status bar. onViewCreated takes the items from saved state
 * or arguments. When there are none, it fetches an index, and onIndexLoaded turns its portrait
 * video stories into items. Either way, initViews then builds the pager, adds the overlay or locks
 * portrait, and loads adverts. Subscriptions and the status-bar re-hide timer are shared state
 * that onDestroyView clears. A back press reaches the current page only while no welcome overlay
 * exists, and any unconsumed press resets the advert provider.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.item.newstream.NewstreamItemImpl;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.model.app.newstream.NewstreamNoAd;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateFetcherTask;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateSaverTask;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.survey.SurveyLauncher;
import bbc.mobile.news.v3.ui.survey.SurveyModel;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.quarator.rubik.indexinteractor.model.IndexData;
import uk.co.quarator.rubik.indexinteractor.model.IndexRequest;
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse;
import uk.co.quarator.rubik.indexinteractor.model.MediaSource;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

/**
 * A paged list of media items.
 */
public class NewstreamFragment extends Fragment
    implements HandleBackPress, View.OnSystemUiVisibilityChangeListener {

  /**
   * initViews and onStart pass this, with the items, to a VideoStateFetcherTask. onStop hands its
   * history map to a VideoStateSaverTask, and pages reach it through getVideoStateHelper.
   */
  private final VideoStateHelper videoStateHelper = new VideoStateHelper();

  private ViewPager viewPager;

  @Inject NewstreamAdProvider adProvider;
  @Inject AdvertConfigurationProvider advertConfigurationProvider;
  @Inject FeatureConfigurationProvider featureConfigurationProvider;
  @Inject AdvertStatusProvider advertStatusProvider;

  @Inject VideoPackageUseCase videoPackageUseCase;

  private NewstreamItemFragmentPagerAdapter pagerAdapter;
  /**
   * Null until restoreItems or onIndexLoaded supplies a list. initViews, the ad loader and the
   * pager adapter all use it, so it must be set before initViews runs.
   */
  private ArrayList<NewstreamItem> items;

  /**
   * The one pending status-bar re-hide task. It is kept so that a newer reveal or onDestroyView
   * can cancel it. The handler runs on the main looper, so the task touches the window on the UI
   * thread.
   */
  @Nullable private Runnable hideUiRunnable;
  private final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Holds the ad and index subscriptions. They are cleared in onDestroyView so that results stop
   * reaching a fragment whose views are gone.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Copied from the arguments only when there is no saved state, so the overlay is not offered
   * again after recreation. initViews clears it once the overlay is added.
   */
  private boolean showWelcome;
  private String newstreamId;
  private int position;
  private NewstreamMeta meta;

  /**
   * The argument keys must match the reads in onViewCreated, restoreItems and initViews. The
   * welcome flag is stored as welcome_enabled, not under the activity's extra name.
   */
  public static NewstreamFragment newInstance(String newstreamId,
      ArrayList<NewstreamItem> items,
      NewstreamMeta meta,
      boolean welcome,
      int position) {

    Bundle args = new Bundle();
    args.putSerializable("newstream_items", items);
    args.putParcelable("newstream_meta", meta);
    args.putBoolean("welcome_enabled", welcome);
    args.putString("newstream_id", newstreamId);
    args.putInt("newstream_position", position);

    NewstreamFragment fragment = new NewstreamFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each page view's tag holds a WeakReference to its NewstreamItemFragment. Untagged pages and
   * cleared references are skipped. The position is shifted by the pager's right padding as a
   * fraction of page width, so the transform is measured against the visible area. For example,
   * with 120 px padding on a 1200 px page, a raw position of 1.1 becomes 1.0.
   */
  private final ViewPager.PageTransformer pageTransformer = (paged, position) -> {

    WeakReference<NewstreamItemFragment> tag =
        (WeakReference<NewstreamItemFragment>) paged.getTag();
    if (tag != null) {
      NewstreamItemFragment fragment = tag.get();
      if (fragment != null) {
        float transformPosition =
            position - (float) ((ViewPager) paged.getParent()).getPaddingRight() / paged.getWidth();
        fragment.transformPage(paged, transformPosition);
      }
    }
  };

  private final ViewPager.OnPageChangeListener pageChangeListener =
      new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Ads shift later pages, so offset counts the ads passed that did not match. With ads at
        // item positions 2 and 4, selecting pager page 5 fails the first ad (5 != 2+0, offset
        // becomes 1), then matches the second (5 == 4+1). Only NewstreamNoAd instances are
        // started. The no-op provider returns before getAds is read.
        @Override
        public void onPageSelected(int position) {
          if (adProvider instanceof NoopNewstreamAdProvider) {
            return;
          }
          int offset = 0;
          List<NewstreamAd> ads = adProvider.getAds();
          for (NewstreamAd ad : ads) {
            // Add the offset because the ads have a shifted position relative the pager
            if (position == (ad.getPosition() + offset) && ad instanceof NewstreamNoAd) {
              ad.start();
            } else {
              offset++;
            }
          }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      };

  /**
   * Runs on the main thread for each ad the loadAds subscription emits. notifyDataSetChanged makes
   * the pager re-read the count and pages.
   */
  private void insertAd(NewstreamAd ad) {
    pagerAdapter.addAd(ad);
    pagerAdapter.notifyDataSetChanged();
  }

  /**
   * Called while saving state. removePendingCallbacks hands back the overlay's AnimatorSet, or
   * null when there is none to cancel.
   */
  private void cancelWelcomeAnimation() {
    Fragment fragment = getChildFragmentManager().findFragmentByTag("welcome_fragment");
    if (fragment != null) {
      AnimatorSet animatorSet = ((WelcomeFragment) fragment).removePendingCallbacks();
      if (animatorSet != null) {
        animatorSet.cancel();
      }
    }
  }

  private void resetAdProvider() {
    adProvider.reset();
  }

  /**
   * Requires items and viewPager to be set. A meta already built by onIndexLoaded is kept;
   * otherwise meta comes from the arguments. loadAds runs last because insertAd and insertAds use
   * the adapter created here.
   */
  private void initViews() {

    if (meta == null) {
      meta = getArguments().getParcelable("newstream_meta");
    }

    pagerAdapter = new NewstreamItemFragmentPagerAdapter(getChildFragmentManager(),
        items, new NewstreamItemFragmentFactory(meta));

    position = getArguments().getInt("newstream_position");

    // The overlay needs a first item to show, so an empty list skips it. While the overlay is
    // shown, orientation is not locked here, and portrait is forced only on the else path.
    if (showWelcome && !items.isEmpty()) {
      showWelcome = false;
      WelcomeFragment welcome = WelcomeFragment.newInstance(items.get(0), meta, items.size());

      getChildFragmentManager().beginTransaction()
          .add(R.id.newstream_overlay_container, welcome, "welcome_fragment")
          .commit();
    } else {
      forcePortrait();
    }

    viewPager.setAdapter(pagerAdapter);

    viewPager.setPageTransformer(false, pageTransformer);
    viewPager.addOnPageChangeListener(pageChangeListener);

    // The pager already starts on page 0, so only a non-zero start position needs the smooth
    // scroll.
    if (position != 0) {
      viewPager.setCurrentItem(position, true);
    }

    // Hide the status bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The listener is registered before the bar is hidden, so any later reveal schedules the
      // re-hide in onSystemUiVisibilityChange.
      getActivity().getWindow()
          .getDecorView()
          .setOnSystemUiVisibilityChangeListener(this);
      setSystemUiImmersive(false);
    }

    new VideoStateFetcherTask(videoStateHelper, items).submit();

    loadAds();
  }

  /**
   * There are three paths. With the no-op provider, nothing is loaded. With ads the provider
   * already holds, they are inserted at once in a batch. Otherwise ads load on the IO scheduler
   * and each emitted ad is inserted on the main thread. An error is only logged, and the pager
   * keeps whatever it had.
   */
  private void loadAds() {
    if (adProvider instanceof NoopNewstreamAdProvider) {
      return;
    }

    if (adProvider.hasAds()) {
      insertAds(adProvider.getAds());
      return;
    }

    disposables.add(adProvider.loadAds(
        getContext(),
        advertStatusProvider,
        advertConfigurationProvider.getAdvertConfiguration(),
        newstreamId,
        items)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(this::insertAd, throwable -> Timber.e(throwable.getMessage())));

  }

  /**
   * While the welcome overlay exists, the press is never consumed, so the host's default handling
   * runs. A current page with no fragment in the adapter also counts as not consumed. The ad
   * provider is reset before any unconsumed press moves on.
   */
  @Override
  public boolean consumeBackPress() {
    boolean backPressConsumed = false;

    WelcomeFragment fragment =
        (WelcomeFragment) getChildFragmentManager().findFragmentByTag("welcome_fragment");

    if (fragment == null) {
      NewstreamItemFragment itemFragment =
          pagerAdapter.getExistingFragment(viewPager.getCurrentItem());

      backPressConsumed = itemFragment != null && itemFragment.consumeBackPress();
    }

    if (!backPressConsumed) {
      resetAdProvider();
    }

    return backPressConsumed;
  }

  public VideoStateHelper getVideoStateHelper() {
    return videoStateHelper;
  }

  /**
   * Sets the orientation only when it differs from portrait.
   */
  public void forcePortrait() {
    if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  /**
   * Removes the overlay that initViews added under the welcome_fragment tag.
   */
  public void removeWelcome() {
    final Fragment fragment =
        getChildFragmentManager().findFragmentByTag("welcome_fragment");

    getChildFragmentManager().beginTransaction().remove(fragment).commit();
  }

  /**
   * Injection runs before super.onAttach, so the injected providers and the use case are set
   * before any later lifecycle callback uses them.
   */
  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.newstream_fragment, container, false);
  }

  /**
   * Undoes what initViews set up. It unregisters the visibility listener, cancels a pending
   * re-hide so it cannot fire after the view is gone, and shows the status bar again.
   */
  @Override
  public void onDestroyView() {
    // Restore the status bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getActivity().getWindow()
          .getDecorView()
          .setOnSystemUiVisibilityChangeListener(null);
      if (hideUiRunnable != null) {
        handler.removeCallbacks(hideUiRunnable);
      }
      setSystemUiImmersive(true);
    }

    // Reset to follow the orientation change
    if (!getActivity().isChangingConfigurations()) {
      // During a configuration change the requested orientation is kept, so a forced portrait
      // survives recreation. It is released only when the screen is really going away.
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
    disposables.clear();
    viewPager.removeOnPageChangeListener(pageChangeListener);
    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The items and id are saved so that restoreItems can rebuild the pager, or fetchIndex can
    // refetch, after recreation.
    outState.putSerializable("newstream_items", items);
    outState.putString("newstream_id", newstreamId);
    FragmentManager fm = getFragmentManager();
    if (fm != null) {
      // Stores a reference to this fragment in the bundle under the mContent key. The fragment
      // manager may be null if the fragment is not attached.
      fm.putFragment(outState, "mContent", this);
    }
    cancelWelcomeAnimation();
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    // The video state fetch repeats every time the fragment becomes visible, not only when the
    // views are built.
    new VideoStateFetcherTask(videoStateHelper, items).submit();
  }

  @Override
  public void onStop() {

    // Pending state is cleared before the history map is handed to the saver task.
    videoStateHelper.clearPending();

    new VideoStateSaverTask(videoStateHelper.getHistoryMap()).submit();

    // The survey prompt is skipped when the stop comes from a configuration change such as
    // rotation.
    if (!getActivity().isChangingConfigurations()) {
      new SurveyLauncher(getContext())
          .setId("newstream_launch")
          .setTitle(getString(R.string.survey_hint_title))
          .setBody(getString(R.string.survey_hint_sentence_one))
          .setType(SurveyModel.Type.SURVEY_TYPE_NOTIFICATION)
          .setUrl("https://www.surveymonkey.co.uk/r/CNPXJ9P")
          .launch();
    }

    super.onStop();
  }

  @Override
  public void onSystemUiVisibilityChange(int visibility) {

    // Hide the status bar again shortly after it has been shown
    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
      // A cleared FULLSCREEN flag means the status bar has been revealed. Any earlier timer is
      // replaced, so the bar hides again 5000 ms after the latest reveal, not the first.
      if (hideUiRunnable != null) {
        handler.removeCallbacks(hideUiRunnable);
      }
      hideUiRunnable = () -> setSystemUiImmersive(false);
      handler.postDelayed(hideUiRunnable, 5000);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // newstreamId is read before items are resolved, because onIndexLoaded needs it to build the
    // meta.
    newstreamId = getArguments().getString("newstream_id");
    boolean welcomeEnabled = getArguments().getBoolean("welcome_enabled");
    if (savedInstanceState == null) {
      showWelcome = welcomeEnabled;
    }

    viewPager = view.findViewById(R.id.view_pager);
    this.items = restoreItems(savedInstanceState);
    // With no list, the pager is set up later, asynchronously, once onIndexLoaded runs. With a
    // list, it is set up right away.
    if (items == null) {
      fetchIndex(savedInstanceState);
    } else {
      initViews();
    }
  }

  /**
   * Once a saved bundle exists, it is preferred over the arguments. The result is null when the
   * chosen bundle holds no list.
   */
  private ArrayList<NewstreamItem> restoreItems(Bundle savedInstanceState) {
    return savedInstanceState == null?
        (ArrayList<NewstreamItem>) getArguments()
            .getSerializable("newstream_items") :
        (ArrayList<NewstreamItem>) savedInstanceState
            .getSerializable("newstream_items");
  }

  /**
   * Immersive mode setter.
   * The view always draws behind the system bars; passing false hides the status bar,
   * passing true shows it again.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void setSystemUiImmersive(boolean restore) {
    // Skips the call when the fragment has no activity.
    if (getActivity() != null) {
      int newUiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
          | (restore ? 0 : View.SYSTEM_UI_FLAG_FULLSCREEN);

      getActivity().getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }

  }

  /**
   * The id is read from saved state when there is any, otherwise from the arguments. With no id,
   * nothing is fetched and the pager is never set up. Fetch errors are only logged.
   */
  @SuppressLint("CheckResult")
  private void fetchIndex(Bundle savedInstanceState) {

    String indexId = null;
    if (savedInstanceState != null) {
      indexId = (String) savedInstanceState.getSerializable("newstream_id");
    } else {
      indexId = getArguments().getString("newstream_id");
    }
    if (indexId != null) {
      disposables.add(videoPackageUseCase.fetchVideoPackage(new IndexRequest(indexId))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onIndexLoaded, throwable -> Timber.e(throwable.getMessage())));
    }
  }

  private void onIndexLoaded(IndexResponse indexResponse) {
    items = new ArrayList<>();
    List<IndexData> indexData = indexResponse.getIndexData();

    // The meta comes from the response's update time, counter name and advertising flag. This
    // replaces any meta passed in the arguments, since initViews keeps a non-null meta.
    meta = NewstreamMeta.create(newstreamId,
        indexResponse.getLastUpdated(),
        indexResponse.getAnalytics().getCounterName(),
        indexResponse.getMetadata().getAllowAdvertising());

    for (int i = 0; i < indexData.size(); i++) {
      IndexData data = indexData.get(i);
      // Only VideoPortraitStory entries become items. All other index entry types are dropped, so
      // the item list can be shorter than the index.
      if (data instanceof IndexData.VideoPortraitStory) {
        NewstreamItemImpl.Builder newstreamItemBuilder = NewstreamItemImpl.builder();
        IndexData.VideoPortraitStory videoPortrait = (IndexData.VideoPortraitStory) data;
        newstreamItemBuilder.setId(videoPortrait.getId())
            .setShareUrl(videoPortrait.getUrl())
            .setShareLink(videoPortrait.getUrl())
            .setShortName(videoPortrait.getTitle())
            .setSummary(videoPortrait.getSummary())
            .setIStatsCounterName("")
            .setIStatsPageType("")
            .setCollectionName(videoPortrait.getSection())
            .setAllowAdvertising(indexResponse.getMetadata().getAllowAdvertising());

        MediaSource mediaSource = videoPortrait.getMediaSource();
        // Without a media source, the external id, portrait flag, duration and image ids are left
        // unset on the builder.
        if (mediaSource != null) {
          String aspectRatio = mediaSource.getAspectRatio();
          // Milliseconds become whole seconds by integer division, so 90500 gives 90, and a null
          // duration gives 0.
          Long duration = (mediaSource.getDuration() == null)
              ? 0
              : (mediaSource.getDuration() / 1000);
          newstreamItemBuilder
              .setExternalId(mediaSource.getId())
              .setPortrait(aspectRatio != null && aspectRatio.equals("9:16"))
              .setDuration(duration.intValue())
              .setPosterImageId(mediaSource.getHolderImage() == null ? "" : mediaSource.getHolderImage())
              .setNewstreamImageId(mediaSource.getImageUrl() == null ? "" : mediaSource.getImageUrl());
        }
        items.add(newstreamItemBuilder.build());
      }
    }

    initViews();
  }

  /**
   * On the last page the pager clamps the index to the final page, so the pager stays where it is.
   */
  public void scrollToNextPage(boolean smoothScroll) {
    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, smoothScroll);
  }

  /**
   * The batch form of insertAd, used when the provider already holds its ads.
   */
  private void insertAds(List<NewstreamAd> ads) {
    pagerAdapter.addAds(ads);
    pagerAdapter.notifyDataSetChanged();
  }

}
