/*
 * Holds the subcomponent and factory through which Dagger injects GridWidgetService.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.appwidget.GridWidgetService;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public abstract class ServiceBuilder_BindGridWidgetService {
    /**
     * Private, so the class is never instantiated and only contains the nested interfaces.
     */
    private ServiceBuilder_BindGridWidgetService() {
    }

    @Subcomponent
    public interface GridWidgetServiceSubcomponent extends AndroidInjector<GridWidgetService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GridWidgetService> {
        }
    }
}
