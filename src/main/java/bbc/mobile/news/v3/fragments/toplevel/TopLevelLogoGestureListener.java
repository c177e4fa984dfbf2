/*
 * Handles gestures on the top-level logo. A double tap toggles compact mode in the user
 * preferences. A confirmed single tap looks through the current navigation items for the top
 * stories id and asks the pager fragment to select that tab. The two managers it uses are filled
 * in through the application injector when the listener is constructed.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationUIItem;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class TopLevelLogoGestureListener extends GestureDetector.SimpleOnGestureListener{

    private final TopLevelPagerFragment pagerFragment;
    @Inject
    NavigationItemManager navigationItemManager;
    @Inject
    AppConfigurationProvider appConfigurationProvider;

    public TopLevelLogoGestureListener(TopLevelPagerFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
        final BBCNewsApp application = (BBCNewsApp) pagerFragment.getContext().getApplicationContext();
        // getContext() is called here, so the pager fragment must be attached when the listener is
        // built, and injection must finish before any tap handler reads the fields.
        application.getApplicationInjector().inject(this);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown reports the down event as handled, which a touch listener
        // returning this result needs in order to receive the rest of the gesture.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        UserPreferences.getInstance().toggleCompactMode();
        // Returning false leaves the double tap reported as not consumed, even though the toggle
        // has already happened.
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        final String topStoriesId = appConfigurationProvider.getTopStoriesId();
        // A new subscription is made on each confirmed tap; the first top-level item whose id
        // equals the top stories id is selected, and no tab changes if none matches.
        navigationItemManager.getNavigationUIItemObservable().subscribe(new Consumer<NavigationUIItem>() {
            @Override
            public void accept(NavigationUIItem navigationUIItem) {
                for (NavDrawerItemModel item : navigationUIItem.getTopLevelItems()) {
                    if (item.getId().equals(topStoriesId)) {
                        pagerFragment.selectTab(item);
                        break;
                    }
                }
            }
        });
        return true;
    }
}
