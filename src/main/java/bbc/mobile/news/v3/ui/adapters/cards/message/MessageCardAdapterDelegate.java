/*
 * Renders MessageCard items inside a list of Diffable items, with one delegate for each theme
 * style. A delegate claims only cards whose style equals the one it was built with, and it
 * inflates the card layout under that theme. On bind it fills in the HTML-formatted text, shows or
 * hides the icon and button depending on whether the card carries them, and hooks the card's
 * action to button clicks.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class MessageCardAdapterDelegate extends AdapterDelegate<List<Diffable>> {
    @StyleRes
    private final int style;

    public MessageCardAdapterDelegate(@StyleRes int style) {
        this.style = style;
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Wrapping the parent context applies the style during inflation, so the layout's theme
        // attributes resolve against it rather than against the parent's theme.
        ContextWrapper themedContext = new ContextThemeWrapper(parent.getContext(), style);
        themedContext.setTheme(style);
        View view = LayoutInflater.from(themedContext).inflate(R.layout.layout_item_card_message, parent, false);
        return new MessageCardViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull List<Diffable> items, int position) {
        Diffable item = items.get(position);
        // Example: a delegate built with R.style.AppTheme accepts a card from MessageCard.create,
        // whose style is AppTheme; a delegate built with any other style returns false for the
        // same card.
        return item instanceof MessageCard && ((MessageCard) item).getStyle() == this.style;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Diffable> items, int position,
                                    @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        final MessageCard message = (MessageCard) items.get(position);
        MessageCardViewHolder holder = (MessageCardViewHolder) viewHolder;

        // The text is parsed as HTML, so tags in the card text render as styling rather than as
        // literal characters.
        holder.message.setText(toSpanned(message.getText()));

        // Both branches set the visibility because holders are recycled: a holder last bound to a
        // card with an icon must hide it for a card without one.
        if (message.getIconRes() != null) {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(message.getIconRes());
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        if (message.getButtonText() != null) {
            holder.btn.setVisibility(View.VISIBLE);
            holder.btn.setText(message.getButtonText());
        } else {
            holder.btn.setVisibility(View.GONE);
        }

        // RxView.clicks installs the button's click listener and passes the button view to the
        // action on each click; without an action the listener is cleared, so a recycled holder
        // does not keep an earlier card's handler.
        Consumer<View> action = message.getAction();
        if (action != null) {
            RxView.clicks(holder.btn)
                .map(ignore -> holder.btn)
                .doOnNext(action)
                .subscribe();
        } else {
            holder.btn.setOnClickListener(null);
        }
    }

    @SuppressWarnings("deprecation")
    private static Spanned toSpanned(String weatherHeadline) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(weatherHeadline, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(weatherHeadline);
        }
    }

    /**
     * ButterKnife.bind fills the three view fields from the inflated layout in the constructor,
     * before the holder is ever bound.
     */
    static class MessageCardViewHolder extends RecyclerView.ViewHolder {
        TextView message;
        ImageView icon;
        Button btn;

        MessageCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
