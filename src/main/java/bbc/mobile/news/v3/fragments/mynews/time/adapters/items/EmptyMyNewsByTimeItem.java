/*
 * Marks the empty-state row of a diffable list. It has no fields, so itemTheSame matches on exact
 * class and contentsTheSame defers to equals.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class EmptyMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return EmptyMyNewsByTimeItem.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || EmptyMyNewsByTimeItem.class != obj.getClass()) {
            return false;
        }

        EmptyMyNewsByTimeItem item = (EmptyMyNewsByTimeItem) obj;
        // The hash is a fixed constant, so any two instances of this exact class compare equal.
        return this.hashCode() == item.hashCode();
    }

    @Override
    public int hashCode() {
        return "empty".hashCode();
    }
}
