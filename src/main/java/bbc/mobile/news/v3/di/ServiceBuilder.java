/*
 * Declares one Android injector per service so Dagger can inject GridWidgetService,
 * SyncEventService and SyncService.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncService;

import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module of the service injectors, one generated ServiceBuilder_Bind class each.
 */
@dagger.Module
abstract class ServiceBuilder {
  /**
   * Each abstract method only names the type to inject; to add a service, add another method like
   * these.
   */
  @ContributesAndroidInjector
  abstract GridWidgetService bindGridWidgetService();

  @ContributesAndroidInjector
  abstract SyncEventService bindSyncEventService();

  @ContributesAndroidInjector
  abstract SyncService bindSyncService();
}
