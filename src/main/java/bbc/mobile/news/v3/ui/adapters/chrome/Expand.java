package bbc.mobile.news.v3.ui.adapters.chrome;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Model for a show-more/show-less row, holding a title, an expanded flag and a callback that is
 * told whenever the flag is set. Equality and contentsTheSame depend on the title only, and any
 * two Expand items count as the same item.
 */
public class Expand implements Diffable {
    private final String title;
    private final Callback callback;

    public Expand(String title, Callback callback) {
        this.title = title;
        this.callback = callback;
    }

    /**
     * Starts false, and is not part of equals.
     */
    private boolean expanded;

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The callback is called on every set, even when the value does not change, and it must
        // not be null.
        this.callback.onExpandedChanged(expanded);
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Expand)) return false;

        Expand expand = (Expand) o;

        return Objects.equals(title, expand.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return Expand.class == other.getClass();
    }

    boolean isExpanded() {
        return expanded;
    }

    public interface Callback {
        void onExpandedChanged(boolean expanded);
    }
}
