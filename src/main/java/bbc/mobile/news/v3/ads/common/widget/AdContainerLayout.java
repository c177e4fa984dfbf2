/*
 * A RelativeLayout in the AdView role. Its constructors only forward to RelativeLayout, so it can
 * be built in code or inflated from XML. Every ad method, from initialise through the resume,
 * pause, visibility and destroy hooks, has an empty body, so the view keeps no ad state and shows
 * only the children it is given.
 */
package bbc.mobile.news.v3.ads.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.AdDataHelper;
import bbc.mobile.news.v3.common.ads.widget.AdView;
import bbc.mobile.news.v3.common.ads.widget.AdViewProvider;

public class AdContainerLayout extends RelativeLayout implements AdView{
    public AdContainerLayout(Context context) {
        super(context);
    }

    public AdContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initialise(boolean enabled, int locationId, AdDataHelper adDataHelper, String adUnitId, String templateId, String itemId, String[] customTargeting, AdViewProvider adViewProvider) {
        //Do Nothing
    }

    /**
     * The callback is not kept and the view is not hidden, so nothing here ever invokes the
     * callback.
     */
    public void setAdCallbackAndHide(AdCallback callback) {
        //Do nothing
    }

    public void setItemContent(String itemId, String itemTitle, String format, String[] topics) {
        //Do nothing
    }

    public void onResume() {
        //Do nothing
    }

    public void onSetUserVisibleHint(boolean isVisible) {
        //Do nothing
    }

    public void onPause() {
        //Do nothing
    }

    public void onDestroy() {
        //Do nothing
    }
}
