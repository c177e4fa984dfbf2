/*
 * Stands for the loading row in a diffable list. It has no fields, so one loading row is
 * interchangeable with any other in both diff checks.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class LoadingMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return LoadingMyNewsByTimeItem.class == other.getClass();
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

        if (obj == null || LoadingMyNewsByTimeItem.class != obj.getClass()) {
            return false;
        }

        LoadingMyNewsByTimeItem item = (LoadingMyNewsByTimeItem) obj;
        // hashCode returns the same constant for every instance, so reaching this line means the
        // two are equal.
        return this.hashCode() == item.hashCode();
    }

    @Override
    public int hashCode() {
        return "tabs".hashCode();
    }
}
