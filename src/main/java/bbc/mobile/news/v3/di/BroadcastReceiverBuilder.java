package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;

import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module of the widget receiver injectors, one generated BroadcastReceiverBuilder_Bind class each.
 */
@dagger.Module
abstract class BroadcastReceiverBuilder {
  @ContributesAndroidInjector
  abstract GridViewWidgetProvider bindGridViewWidgetProvider();

  @ContributesAndroidInjector
  abstract HeadlineViewWidgetProvider bindHeadlineViewWidgetProvider();
}
