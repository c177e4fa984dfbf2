package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

public final class MyNewsItemsFragment_MembersInjector implements MembersInjector<MyNewsItemsFragment> {
  public static void injectFollowManager(MyNewsItemsFragment instance,
      FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectFeatureSetProvider(MyNewsItemsFragment instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }
}
