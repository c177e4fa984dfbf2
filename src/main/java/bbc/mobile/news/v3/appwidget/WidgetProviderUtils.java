/*
 * Shared helpers for widget providers: one fills a text view with a prompt when the user follows
 * no topics, the other chooses which screen opens when a widget item is tapped. The choice sends
 * audio items, and non-live video on phones when the video wall flag is on, to the video wall, and
 * everything else to the single article screen.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.util.ExtensionsKt;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

class WidgetProviderUtils {

    /**
     * Returns true only when it has replaced the text and click target; when topics exist, the
     * views are not changed.
     */
    public static boolean showNoTopicsMessage(Context context, RemoteViews views, int textBoxId) {
        if (DatabaseManager.getInstance(context).getFollowedTopics().size() == 0) {
            views.setTextViewText(textBoxId, Html.fromHtml(context.getString(R.string.no_topics)));
            final Intent showTopNewsIntent = TopLevelActivity.createIntent(context, "/newsapps/news/my_news");

            views.setOnClickPendingIntent(textBoxId,
                    PendingIntent.getActivity(context, "/newsapps/news/my_news".hashCode(), showTopNewsIntent, 0));
            return true;
        }
        return false;
    }

    private static boolean shouldOpenVideoWall(Context context, ItemContent item, boolean videoWallEnabled) {
        // Audio always qualifies. Video qualifies only when all three other checks pass, so a live
        // video on a phone with the flag on still opens the article screen.
        return (isNotCompact(context) &&
                videoWallEnabled &&
                ItemContentFormat.Video.equals(item.getFormat()) &&
                !item.getFirstPrimaryMedia().isLive())
                || ItemContentFormat.Audio.equals(item.getFormat());
    }

    static Intent createContentIntent(Context context,
                                      final ItemContent item,
                                      boolean videoWallEnabled) {
        if (shouldOpenVideoWall(context, item, videoWallEnabled)) {
            return VideoWallActivity.createIntent(context, null, item.getId(), R.style.AppTheme_NoActionBar_Black);
        } else {
            return SingleItemArticleActivity.createIntent(context, item.getId());
        }
    }

    /**
     * True on phones, false on tablets, as judged by isDeviceTablet.
     */
    private static boolean isNotCompact(Context context) {
        return !ExtensionsKt.isDeviceTablet(context);
    }

}
