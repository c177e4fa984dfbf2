/*
 * Declares the subcomponent that members-injects DeepLinkingActivity, plus the Factory that
 * creates it for each activity instance; the enclosing class only groups them and has a private
 * constructor.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindDeepLinkingActivity {
  private ActivityBuilder_BindDeepLinkingActivity() {
  }

  @Subcomponent
  public interface DeepLinkingActivitySubcomponent extends AndroidInjector<DeepLinkingActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DeepLinkingActivity> {
    }
  }
}
