package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import android.view.View;

import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Diffable chip; only the section and the long-press action are marked nullable, so title and
 * press action are expected.
 */
public interface Chip extends Diffable {
    String getTitle();

    /**
     * @return null if there is no section
     */
    @Nullable
    String getSection();

    Consumer<View> onPress();

    /**
     * @return null if there is no long press destination
     */
    @Nullable
    Consumer<View> onLongPress();
}
