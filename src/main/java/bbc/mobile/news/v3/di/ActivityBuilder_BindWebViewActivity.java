/*
 * For WebViewActivity, a subcomponent extending AndroidInjector, obtained through the nested
 * Factory, injects each activity instance; the abstract outer class only scopes these names.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.web.WebViewActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindWebViewActivity {
  private ActivityBuilder_BindWebViewActivity() {
  }

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
  }
}
