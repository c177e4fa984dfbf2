/*
 * A list item holding a titled row of chips, drawn by ChipSetAdapterDelegate. Its payload is the
 * chip list. Equality and hash cover both the chips and the title, while itemTheSame treats any
 * two ChipSets as the same item, so a diff reports a change rather than a removal and insertion
 * when the chips or title differ.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public final class ChipSet implements Diffable, Payloadable<List<Chip>> {
    private final List<Chip> chips;
    /**
     * The title may be null; Objects.equals and Objects.hash handle null, and two null titles
     * compare equal.
     */
    @Nullable private final String title;

    private ChipSet(@NonNull List<Chip> chips, @Nullable String title) {
        this.chips = chips;
        this.title = title;
    }

    @Override
    public List<Chip> getPayload() {
        return chips;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return equals(diffable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChipSet)) return false;
        final ChipSet equals = (ChipSet) obj;

        return Objects.equals(this.chips, equals.chips) &&
                Objects.equals(this.title, equals.title);
    }

    @VisibleForTesting
    @NonNull
    public List<Chip> getChips() {
        return chips;
    }

    @Override
    public int hashCode() {
        return Objects.hash(chips, title);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        // Only the runtime class is compared, so the contents never decide whether two ChipSets
        // are the same item.
        return ChipSet.class == diffable.getClass();
    }

    public static ChipSet create(@NonNull List<Chip> chips, @Nullable String title) {
        return new ChipSet(chips, title);
    }
}
