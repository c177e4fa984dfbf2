/*
 * Defines a list item marking where a loading indicator goes. It holds a ProgressBarItemSize that
 * the delegate turns into the row height, and it also returns that size as its diff payload.
 */
package bbc.mobile.news.v3.ui.adapters.progress;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class ProgressBar implements Diffable, Payloadable {

    private final ProgressBarItemSize size;

    private ProgressBar(ProgressBarItemSize size) {
        this.size = size;
    }

    public static ProgressBar of(ProgressBarItemSize size) {
        return new ProgressBar(size);
    }

    @Override
    public Object getPayload() {
        return size;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Any two ProgressBar instances count as the same item, whatever their size.
        return ProgressBar.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    public ProgressBarItemSize getSize() {
        return size;
    }
}
