// Stand-in for the apprater library (org.codechimp.apprater, not served by Maven Central): the members
// AppRatingManager calls, written from that caller.
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

/** A store whose page for this app the rating dialog opens. */
public abstract class Market {

    public abstract Uri getMarketURI(Context context);
}
