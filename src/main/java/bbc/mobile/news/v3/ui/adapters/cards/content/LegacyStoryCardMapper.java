/*
 * Builds EmptyCard placeholders that share one layout and span size, with the theme given on each
 * call. setSpanSize returns the mapper so it can be chained after the constructor. It affects only
 * cards created afterwards, because each card copies the values. Three nested types adapt items to
 * the card interfaces: one opens a deep link through DeepLinkingActivity, one opens an item within
 * its list through ItemActions, and one resolves an image URL through ImageResolver.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;

import io.reactivex.functions.Consumer;

import java.util.List;

@Deprecated
public class LegacyStoryCardMapper {
    private @LayoutRes int layoutRes;
    /**
     * Stays FULL until setSpanSize is called.
     */
    private SpanSize spanSize = SpanSize.FULL;

    public LegacyStoryCardMapper(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public LegacyStoryCardMapper setSpanSize(SpanSize spanSize) {
        this.spanSize = spanSize;
        return this;
    }

    public EmptyCard createCard(@StyleRes int theme) {
        return new EmptyCard(layoutRes, theme, spanSize);
    }

    private static class ResolverContentCardAction implements ContentCardAction {
        private String link;
        private Navigation.ReferralSource referralSource;

        @Override
        public Consumer<View> getClickAction() {
            // The tapped view's context starts the activity, so the intent is built for whichever
            // screen hosts the card.
            return view -> view.getContext().startActivity(DeepLinkingActivity.createDeepLinkIntent(view.getContext(), link, referralSource));
        }
    }

    private static class IndexItemCardAction implements ContentCardAction {
        private ItemActions itemActions;
        private List<ItemContent> items;
        private ItemContent item;
        private String origin;

        @Override
        public Consumer<View> getClickAction() {
            // Passes the whole list and the item's position, found with indexOf, to openItem.
            // indexOf returns -1 when the item is not in the list.
            return view -> itemActions.openItem(items, items.indexOf(item), origin, view);
        }
    }

    private static class ImageChefImageUrlResolver implements ImageUrlResolver {

        private ImageResolver imageResolver;
        private ItemImage image;

        @Override
        public String resolveImageUrl(View resolverView) {
            return imageResolver.resolve(new BBCNewsImageView.SyncEventServiceCacheWrapper(), image, resolverView);
        }
    }

}
