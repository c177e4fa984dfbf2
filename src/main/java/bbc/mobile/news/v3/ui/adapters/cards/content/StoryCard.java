/*
 * A ContentCard for a story that delegates its image URL to an ImageUrlResolver and its card click
 * to a ContentCardAction. For list diffing, identity is itemId plus linkText: equals, hashCode and
 * contentsTheSame use only those two, so a new title or date alone is not a content change.
 * itemTheSame treats every StoryCard as the same item. showDuration sets both the duration
 * visibility and the inverse theme, so it also decides which delegate renders the card.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.adapters.common.span.Spannable;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

class StoryCard implements ContentCard, Spannable {
    private String linkText;
    private String title;
    private SpanSize spanSize;
    private String itemId;
    private boolean hasLinkText;
    private int layoutRes;
    private ImageUrlResolver imageUrlResolver;
    private boolean showDuration;
    private ContentCardAction clickAction;
    private boolean isLive;
    private Date lastUpdated;

    @Override
    public String resolveImageUrl(View resolverView) {
        return imageUrlResolver.resolveImageUrl(resolverView);
    }

    @Override
    public Consumer<View> getClickAction() {
        return clickAction.getClickAction();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return equals(diffable);
    }

    @Nullable
    @Override
    public String getDuration() {
        // Always null, so the delegate shows empty duration text with zero drawable padding.
        return null;
    }

    @Nullable
    @Override
    public Consumer<View> getLinkAction() {
        // Each call returns a new lambda. Tapping the link opens the index for itemId with SEARCH
        // as the referral source.
        return view -> {
            new IndexLauncher().launch(itemId, null, Navigation.ReferralSource.SEARCH);
        };
    }

    @Nullable
    @Override
    public String getBadgeText() {
        // A live story gets a badge, and null otherwise hides the badge view.
        return isLive ? "LIVE" : null;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoryCard)) return false;

        StoryCard card = (StoryCard) o;

        if (!Objects.equals(itemId, card.itemId))
            return false;
        return Objects.equals(linkText, card.linkText);
    }

    @Override
    public boolean isDurationVisible() {
        return showDuration;
    }

    @Override
    public @Nullable String getLinkText() {
        // hasLinkText controls linkText, so a stored linkText still shows no link while the flag
        // is false.
        return hasLinkText ? linkText : null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Date getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemId, linkText);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return StoryCard.class == diffable.getClass();
    }

    @Override
    public int getLayout() {
        return layoutRes;
    }

    @Override
    public @StyleRes int getTheme() {
        // This value must equal a delegate's styleRes for that delegate's isForViewType to claim
        // the card.
        return showDuration ? R.style.AppTheme_Inverse : R.style.AppTheme;
    }

    @Override
    public SpanSize getSpanSize() {
        return spanSize;
    }

    static class Builder {

    }
}
