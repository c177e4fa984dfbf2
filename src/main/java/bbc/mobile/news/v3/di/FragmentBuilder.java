/*
 * Dagger module that registers an AndroidInjector for each of twenty-three fragment types. Each
 * abstract method's return type tells Dagger which fragment the injector serves, and the method
 * name plays no part. A fragment can be injected through dagger.android only if it is listed here.
 * The module is package-private, so only components in this package can include it.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Declares one injector per fragment; each lives in its own generated FragmentBuilder_ class.
 */
@dagger.Module
abstract class FragmentBuilder {
  /**
   * These methods are never called. Dagger reads their signatures only, and a fragment left out of
   * this list fails injection because no injector factory is bound for its class.
   */
  @ContributesAndroidInjector
  abstract CompleteFragment bindCompleteFragment();

  @ContributesAndroidInjector
  abstract EditMyNewsAddTopicsFragment bindEditMyNewsAddTopicsFragment();

  @ContributesAndroidInjector
  abstract EditMyNewsTabFragment bindEditMyNewsTabFragment();

  @ContributesAndroidInjector
  abstract EditMyNewsTopicsFragment bindEditMyNewsTopicsFragment();

  @ContributesAndroidInjector
  abstract GenericCollectionPager bindGenericCollectionPager();

  @ContributesAndroidInjector
  abstract GenericItemPager bindGenericItemPager();

  @ContributesAndroidInjector
  abstract ImageAdFragment bindImageAdFragment();

  /**
   * This fragment comes from a package outside the app's own tree, yet it is wired into the same
   * injector map as the app's fragments.
   */
  @ContributesAndroidInjector
  abstract LegacyNotificationSettingsFragment bindLegacyNotificationSettingsFragment();

  @ContributesAndroidInjector
  abstract MyNewsByTimeFragment bindMyNewsByTimeFragment();

  @ContributesAndroidInjector
  abstract MyNewsByTopicFragment bindMyNewsByTopicFragment();

  @ContributesAndroidInjector
  abstract MyNewsFragment bindMyNewsFragment();

  @ContributesAndroidInjector
  abstract MyNewsItemsFragment bindMyNewsItemsFragment();

  @ContributesAndroidInjector
  abstract NavDrawerFragment bindNavDrawerFragment();

  @ContributesAndroidInjector
  abstract NewstreamFragment bindNewstreamFragment();

  @ContributesAndroidInjector
  abstract NewstreamStoryFragment bindNewstreamStoryFragment();

  /**
   * The subcomponent for this fragment is marked RubikScope, so RubikScope-scoped bindings it uses
   * are shared within one subcomponent, which is built per injection.
   */
  @ContributesAndroidInjector
  abstract PictureGridFragment bindPictureGridFragment();

  @ContributesAndroidInjector
  abstract SettingsFragment bindSettingsFragment();

  /**
   * Dialog fragments are injected the same way as ordinary fragments once they are listed here.
   */
  @ContributesAndroidInjector
  abstract SignOutDialogFragment bindSignOutDialogFragment();

  @ContributesAndroidInjector
  abstract SubmenuSettingsFragment bindSubmenuSettingsFragment();

  @ContributesAndroidInjector
  abstract TeaserFragment bindTeaserFragment();

  @ContributesAndroidInjector
  abstract TopLevelPagerFragment bindTopLevelPagerFragment();

  @ContributesAndroidInjector
  abstract VideoAdFragment bindVideoAdFragment();

  @ContributesAndroidInjector
  abstract WelcomeFragment bindWelcomeFragment();
}
