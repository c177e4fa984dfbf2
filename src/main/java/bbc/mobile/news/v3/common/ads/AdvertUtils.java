/*
 * Chooses which ad container layout resource to inflate, based on the device size check.
 */
package bbc.mobile.news.v3.common.ads;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.DeviceUtils;

public class AdvertUtils {
    public static int getAdContainerLayout() {
        // Large tablets get the leaderboard container, and every other device falls through to the
        // banner container.
        if (DeviceUtils.isLargeTablet()) {
            return R.layout.gnl_leaderboard_container;
        }

        return R.layout.gnl_banner_container;
    }
}
