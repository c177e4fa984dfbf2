package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

public final class MyNewsFragment_MembersInjector implements MembersInjector<MyNewsFragment> {
  public static void injectFollowManager(MyNewsFragment instance, FollowManager followManager) {
    instance.followManager = followManager;
  }

  public static void injectFeatureSetProvider(MyNewsFragment instance,
      FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }
}
