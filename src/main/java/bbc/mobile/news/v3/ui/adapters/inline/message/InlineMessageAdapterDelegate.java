/*
 * Shows InlineMessage items in a RecyclerView. The delegate claims only messages whose style
 * matches the one it was built with, inflates the inline message layout for them and writes the
 * message text into the holder's TextView.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import butterknife.ButterKnife;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class InlineMessageAdapterDelegate extends WithInflaterAdapterDelegate<InlineMessage, Diffable, InlineMessageAdapterDelegate.InlineMessageViewHolder> {

    @StyleRes
    private final int styleRes;

    /**
     * Only messages that carry this exact style resource are claimed by this instance; messages
     * with any other style are left to other delegates.
     */
    public InlineMessageAdapterDelegate(@StyleRes int styleRes) {
        this.styleRes = styleRes;
    }

    @Override
    protected InlineMessageViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false keeps the view unattached so the RecyclerView can add it itself, while the
        // parent still supplies the layout params.
        return  new InlineMessageViewHolder(inflater.inflate(R.layout.layout_item_inline_message, parent, false));
    }

    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof InlineMessage && ((InlineMessage) item).getThemeRes() == styleRes;
    }

    @Override
    protected void onBindViewHolder(@NonNull InlineMessage item, @NonNull InlineMessageViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind rewrites the full text.
        holder.bindText(item.getText());
    }

    static class InlineMessageViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        InlineMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindText(String text) {
            mTextView.setText(text);
        }
    }
}
