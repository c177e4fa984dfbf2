package bbc.mobile.news.v3.ui.adapters.ad;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * One ad slot in a list; its type picks the AdDelegate that shows it (0 banner, 1 MPU). Two slots
 * are equal when their types are.
 */
public class Ad implements Diffable {

    private final int type;

    public Ad(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ad && ((Ad) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
