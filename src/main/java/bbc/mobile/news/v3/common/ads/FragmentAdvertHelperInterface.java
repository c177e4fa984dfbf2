/*
 * Contract for a fragment's advert helper. It sets up and hides adverts for a content item, places
 * banner and MPU ads into view groups, and relays the fragment's pause, resume, destroy-view and
 * visibility callbacks.
 */
package bbc.mobile.news.v3.common.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bbc.mobile.news.v3.model.content.ItemContent;

public interface FragmentAdvertHelperInterface {

    void initialiseAndHideAdverts(LayoutInflater inflater, boolean isTablet, ItemContent contentItem, AdCallback adCallback);
    void addBannerAdToViewGroup(ViewGroup viewGroup);
    void addMpuAdToViewGroup(ViewGroup viewGroup);
    void onPause();
    void onResume();
    void onDestroyView();
    void onSetUserVisibleHint(boolean isUserVisible);

}
