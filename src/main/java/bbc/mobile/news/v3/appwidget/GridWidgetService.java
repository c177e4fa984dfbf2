/*
 * Hosts the grid widget's list: it receives its dependencies by injection and hands the framework
 * a new AppRemoteViewsFactory on each factory request, with the grid item layouts.
 */
package bbc.mobile.news.v3.appwidget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class GridWidgetService extends RemoteViewsService {

    @Inject
    ImageIdTransformer imageIdTransformer;
    @Inject
    FollowedItemManager followedItemManager;
    @Inject
    ItemFetcher<ItemContent> itemFetcher;
    @Inject
    FeatureSetProvider featureSetProvider;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so the fields are set before any factory is built.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The inverse layout is the one the factory uses for audio and video items.
        return new AppRemoteViewsFactory(this, imageIdTransformer, followedItemManager, itemFetcher, featureSetProvider, intent, R.layout.widget_gridview_item, R.layout.widget_gridview_item_inverse);
    }

}
