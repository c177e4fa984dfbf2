package bbc.mobile.news.v3.ads.common.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.model.content.ItemContent;

/**
 * The advert helper of a build without adverts: every callback is empty, so a fragment gets no
 * banner or MPU views added to its layout.
 */
public class FragmentAdvertHelper implements FragmentAdvertHelperInterface {
    public FragmentAdvertHelper() {
        //Do nothing
    }

    @Override
    public void initialiseAndHideAdverts(LayoutInflater inflater, boolean isTablet, ItemContent contentItem, AdCallback adCallback) {
        //Do nothing
    }

    @Override
    public void addBannerAdToViewGroup(ViewGroup viewGroup) {
        //Do nothing
    }

    @Override
    public void addMpuAdToViewGroup(ViewGroup viewGroup) {
        //Do nothing
    }

    @Override
    public void onPause() {
        //Do nothing
    }

    @Override
    public void onResume() {
        //Do nothing
    }

    @Override
    public void onDestroyView() {
        //Do nothing
    }

    @Override
    public void onSetUserVisibleHint(boolean isUserVisible) {
        //Do nothing
    }
}
