/*
 * Dagger module listing the activities that receive members injection through dagger.android, one
 * abstract method each. @ContributesAndroidInjector turns each return type into an AndroidInjector
 * subcomponent bound to that activity. The methods have no bodies; only the annotation, the return
 * type and the method name matter. The name gives the ActivityBuilder_Bind class, so
 * bindCollectionKtActivity corresponds to ActivityBuilder_BindCollectionKtActivity, whose
 * subcomponent injects CollectionPagerActivity. An activity missing from this list gets no
 * injector here, so each new injectable activity needs a method added.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.ui.web.WebViewActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;

import dagger.android.ContributesAndroidInjector;

import dagger.Module;

/**
 * Dagger module of the activity injectors; each method stands for its generated ActivityBuilder_Bind class.
 */
@Module
abstract class ActivityBuilder {
  /**
   * BaseActivity gets its own injector, separate from the injectors for the other activity types.
   */
  @ContributesAndroidInjector
  abstract BaseActivity bindBaseActivity();

  @ContributesAndroidInjector
  abstract CollectionPagerActivity bindCollectionKtActivity();

  @ContributesAndroidInjector
  abstract DeepLinkingActivity bindDeepLinkingActivity();

  @ContributesAndroidInjector
  abstract EditMyNewsActivity bindEditMyNewsActivity();

  @ContributesAndroidInjector
  abstract ItemActivity bindItemActivity();

  @ContributesAndroidInjector
  abstract NewsIndexActivity bindNewsIndexActivity();

  @ContributesAndroidInjector
  abstract NewstreamActivity bindNewstreamActivity();

  @ContributesAndroidInjector
  abstract PictureGalleryGridActivity bindPictureGalleryGridActivity();

  @ContributesAndroidInjector
  abstract SearchActivity bindSearchActivity();

  @ContributesAndroidInjector
  abstract SubMenuSettingsActivity bindSubMenuSettingsActivity();

  @ContributesAndroidInjector
  abstract TopLevelActivity bindTopLevelActivity();

  @ContributesAndroidInjector
  abstract WebViewActivity bindWebViewActivity();

  @ContributesAndroidInjector
  abstract WidgetConfigureActivity bindWidgetConfigureActivity();
}
