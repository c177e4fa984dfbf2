/*
 * Injection entry points for objects built outside the graph. A component implementing this
 * interface fills the injected members of any object passed to one of the inject overloads, and,
 * through AndroidInjector, of the DaggerMultiDexApplication. Those members stay unset until the
 * matching inject call has run, so it must come before the object first uses them.
 */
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

public interface ApplicationInjector extends AndroidInjector<DaggerMultiDexApplication> {

  void inject(BBCNewsApp app);

  void inject(TopLevelLogoGestureListener topLevelLogoGestureListener);

  void inject(SyncManager syncManager);

  void inject(DeepLinkingPresenter deepLinkingPresenter);

  void inject(IndexLauncher indexLauncher);

  void inject(NewstreamSMPVideoView newstreamSMPVideoView);

  void inject(SurveyHelper surveyHelper);

  void inject(BBCNewsImageView bbcNewsImageView);
}
