/*
 * The contract a row item must meet for ContentCardAdapterDelegate to bind it: a title, an image
 * URL resolved against the target view, and optional duration, badge, link text and update date,
 * plus click actions. A null optional value hides its view.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import java.util.Date;

import uk.co.quarator.cubit.adapter.Diffable;

public interface ContentCard extends Diffable, LayoutableCard {
    String getTitle();

    String resolveImageUrl(View resolverView);

    @Nullable
    String getDuration();

    Consumer<View> getClickAction();

    @Nullable
    Consumer<View> getLinkAction();

    @Nullable
    String getBadgeText();

    @Nullable
    String getLinkText();

    boolean isDurationVisible();

    @Nullable
    Date getLastUpdated();
}
