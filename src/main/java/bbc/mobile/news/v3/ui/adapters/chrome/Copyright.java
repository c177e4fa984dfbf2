package bbc.mobile.news.v3.ui.adapters.chrome;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Equals is not overridden, so contents count as the same only for the very same instance.
 */
public class Copyright implements Diffable {
    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return other.getClass() == Copyright.class;
    }
}
