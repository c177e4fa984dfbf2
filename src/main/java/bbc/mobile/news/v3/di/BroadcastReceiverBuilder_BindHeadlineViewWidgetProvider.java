/*
 * Subcomponent through which Dagger Android injects a HeadlineViewWidgetProvider; its Factory
 * creates one subcomponent for each receiver instance it is given, and no modules of its own are
 * added.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider {

   @Subcomponent(modules = {})
   public interface HeadlineViewWidgetProviderSubcomponent
         extends AndroidInjector<HeadlineViewWidgetProvider> {
      @Subcomponent.Factory
      interface Factory
            extends AndroidInjector.Factory<HeadlineViewWidgetProvider> {
      }
   }

   private BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider() {
   }
}
