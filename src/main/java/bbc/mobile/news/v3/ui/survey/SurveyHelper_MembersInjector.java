package bbc.mobile.news.v3.ui.survey;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;

import dagger.MembersInjector;

import uk.co.quarator.news.push.PushService;

public final class SurveyHelper_MembersInjector implements MembersInjector<SurveyHelper> {
  public static void injectPushService(SurveyHelper instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectFeatureConfigurationProvider(SurveyHelper instance, FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }
}
