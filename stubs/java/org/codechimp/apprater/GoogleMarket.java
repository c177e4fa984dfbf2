// Stand-in for the apprater library (org.codechimp.apprater, not served by Maven Central): the members
// AppRatingManager calls, written from that caller.
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

/** The Play store's page for the running package. */
public class GoogleMarket extends Market {

    @Override
    public Uri getMarketURI(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }
}
