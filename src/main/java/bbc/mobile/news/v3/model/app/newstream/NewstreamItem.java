/*
 * Parcelable view of one newstream entry. It exposes a type code, title, summary, share link,
 * optional thumbnail, alt text, image, external and page-type ids, featured and portrait flags,
 * and a duration. Getters marked Nullable may return null.
 */
package bbc.mobile.news.v3.model.app.newstream;

import android.os.Parcelable;

import androidx.annotation.Nullable;

public interface NewstreamItem extends Parcelable {
    int getType();

    String getTitle();

    String getSummary();

    String getShareUrl();

    @Nullable
    String getThumbnailUrl();

    @Nullable
    String getAltText();

    @Nullable
    String getImageId();

    boolean isFeatured();

    @Nullable
    String getExternalId();

    @Nullable
    String getIStatsPageType();

    boolean isPortrait();

    int getDuration();
}
