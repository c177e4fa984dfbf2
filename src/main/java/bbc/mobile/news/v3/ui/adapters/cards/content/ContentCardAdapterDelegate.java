/*
 * Creates and binds card rows for a RecyclerView list of Diffable items, with one delegate for
 * each pair of layout and theme. isForViewType claims a LayoutableCard whose theme equals styleRes
 * and whose layout resolves to layoutRes. onCreateViewHolder inflates that layout under the theme,
 * and onBindViewHolder fills the holder's views from a ContentCard. An EmptyCard keeps its slot
 * but is drawn invisible, and each optional field switches its view between VISIBLE and GONE.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageRequest;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class ContentCardAdapterDelegate extends AdapterDelegate<List<Diffable>> {
    private final ImageManager imageManager;
    private final DateFormatter dateFormatter;
    /**
     * Used to resolve layout ids in isForViewType and to format dates, while the dp conversion in
     * binding uses the row view's own themed context.
     */
    private final Context context;

    @LayoutRes private final int layoutRes;
    @StyleRes private final int styleRes;


    public ContentCardAdapterDelegate(Context context,
                               @LayoutRes int layoutRes,
                               @StyleRes int styleRes,
                               ImageManager imageManager,
                               DateFormatter dateFormatter) {
        this.imageManager = imageManager;
        this.layoutRes = layoutRes;
        this.styleRes = styleRes;
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Wrapping the parent's context in styleRes makes theme attributes in the layout resolve
        // against this delegate's style, which matches the getTheme() check in isForViewType.
        final ContextWrapper wrapper = new ContextThemeWrapper(parent.getContext(), styleRes);
        wrapper.setTheme(styleRes);
        final View view = LayoutInflater.from(wrapper).inflate(layoutRes, parent, false);
        return new RowCardViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        final Diffable item = items.get(position);
        // The card's layout value is resolved through ResourceUtils with this delegate's context
        // before it is compared with layoutRes, while the theme is compared as it is.
        return item instanceof LayoutableCard &&
                ((LayoutableCard)item).getTheme() == styleRes &&
                layoutRes == ResourceUtils.resolveResourceId(context, ((LayoutableCard)item).getLayout());
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final RowCardViewHolder viewHolder = (RowCardViewHolder) holder;
        final Diffable diffable = items.get(position);
        // An EmptyCard passes isForViewType through LayoutableCard but is not a ContentCard, so it
        // must return before the cast below. INVISIBLE rather than GONE keeps the row's space.
        if (diffable instanceof EmptyCard) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            return;
        }

        // Reset because a recycled holder may have shown an EmptyCard last time.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        final ContentCard leCard = (ContentCard) items.get(position);

        final Context context = viewHolder.itemView.getContext();
        final Consumer<View> clickAction = leCard.getClickAction();
        if (clickAction != null) {
            RxView.clicks(viewHolder.card)
                    .map(o -> viewHolder.card)
                    .doOnNext(clickAction)
                    .subscribe();
        }

        viewHolder.title.setText(leCard.getTitle());

        // Posted to the row's message queue, so the URL is resolved after this bind returns, with
        // the thumbnail view handed to the card's resolver.
        viewHolder.itemView.post(() -> {
            final String imageUrl = leCard.resolveImageUrl(viewHolder.thumbnail);
            // A null URL shows the error placeholder from the start. Otherwise the placeholder
            // colour shows until the load succeeds or falls back to the error drawable.
            ImageRequest.create(imageManager)
                    .placeholderRes(imageUrl != null ? R.color.image_placeholder : R.drawable.image_error_placeholder)
                    .errorRes(R.drawable.image_error_placeholder)
                    .load(imageUrl)
                    .into(viewHolder.thumbnail);
        });

        if (leCard.getBadgeText() != null) {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setText(leCard.getBadgeText());
        } else {
            viewHolder.badge.setVisibility(View.GONE);
        }

        if (leCard.getLinkText() != null) {
            viewHolder.link.setText(leCard.getLinkText());
            viewHolder.link.setVisibility(View.VISIBLE);

            final Consumer<View> linkAction = leCard.getLinkAction();
            if (linkAction != null) {
                RxView.clicks(viewHolder.link)
                        .map(o -> viewHolder.link)
                        .doOnNext(linkAction)
                        .subscribe();
            } else {
                // When there is link text but no action, any listener left on a recycled holder is
                // removed.
                viewHolder.link.setOnClickListener(null);
            }
        } else {
            viewHolder.link.setVisibility(View.GONE);
        }

        if (leCard.getLastUpdated() != null) {
            // The injected DateFormatter decides the text, for example a relative or a plain form
            // from DateFormatFactory.
            viewHolder.lastUpdated.setText(dateFormatter.format(this.context, leCard.getLastUpdated()));
            viewHolder.lastUpdated.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lastUpdated.setVisibility(View.GONE);
        }

        // A null duration becomes empty text, which the padding step below checks.
        viewHolder.mediaDuration.setText(leCard.getDuration() != null ? leCard.getDuration() : "");

        // The padding is 4dp only when duration text exists. For example, "2:30" gives dpToPx(4)
        // and an empty string gives 0, so an icon with no text sits without a gap.
        final int padding = viewHolder.mediaDuration.getText().length() != 0 ? (int) Utils.dpToPx(context, 4.0F) : 0;
        viewHolder.mediaDuration.setCompoundDrawablePadding(padding);
        // Visibility depends only on isDurationVisible, not on whether any text was set.
        viewHolder.mediaDuration.setVisibility(leCard.isDurationVisible() ? View.VISIBLE : View.GONE);
    }


    /**
     * Holds a row's views. ButterKnife.bind fills the annotated fields from the inflated view, and
     * every id must be present in each layout this delegate inflates.
     */
    static class RowCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_card) CardView card;
        @BindView(R.id.content_card_title) TextView title;
        @BindView(R.id.content_card_image) ImageView thumbnail;
        @BindView(R.id.content_card_duration) TextView mediaDuration;
        @BindView(R.id.content_card_last_updated) TextView lastUpdated;
        @BindView(R.id.content_card_link) TextView link;
        @BindView(R.id.content_card_badge) TextView badge;

        RowCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
