package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;

import dagger.android.AndroidInjector;

/**
 * Injects the application and lists member-injection entry points for objects that are constructed
 * outside the graph, such as views and presenters.
 */
public interface ApplicationInjector extends AndroidInjector<DaggerMultiDexApplication> {

  void injectBBCNewsApp(BBCNewsApp app);

  void injectTopLevelLogoGestureListener(TopLevelLogoGestureListener topLevelLogoGestureListener);

  void injectSyncManager(SyncManager syncManager);

  void injectDeepLinkingPresenter(DeepLinkingPresenter deepLinkingPresenter);

  void injectIndexLauncher(IndexLauncher indexLauncher);

  void injectNewstreamSMPVideoView(NewstreamSMPVideoView newstreamSMPVideoView);

  void injectSurveyHelper(SurveyHelper surveyHelper);

  /**
   * Each method fills only the injected members of the instance passed in and constructs nothing.
   */
  void injectBBCNewsImageView(BBCNewsImageView bbcNewsImageView);
}
