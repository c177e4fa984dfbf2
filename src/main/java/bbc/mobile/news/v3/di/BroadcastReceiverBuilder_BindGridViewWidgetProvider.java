/*
 * Subcomponent through which Dagger Android injects a GridViewWidgetProvider; its Factory creates
 * one subcomponent for each receiver instance it is given, and no modules of its own are added.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverBuilder_BindGridViewWidgetProvider {

   @Subcomponent(modules = {})
   public interface GridViewWidgetProviderSubcomponent
         extends AndroidInjector<GridViewWidgetProvider> {
      @Subcomponent.Factory
      interface Factory
            extends AndroidInjector.Factory<GridViewWidgetProvider> {
      }
   }

   private BroadcastReceiverBuilder_BindGridViewWidgetProvider() {
   }
}
