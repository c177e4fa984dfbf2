/*
 * A field-free row for an MPU ad in a diffable list, matched by exact class in itemTheSame and by
 * equals in contentsTheSame.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class MpuAdMyNewsByTimeItem implements Diffable {

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return MpuAdMyNewsByTimeItem.class == other.getClass();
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

        if (obj == null || MpuAdMyNewsByTimeItem.class != obj.getClass()) {
            return false;
        }

        MpuAdMyNewsByTimeItem item = (MpuAdMyNewsByTimeItem) obj;
        // The hash is constant, so once the class matches every pair of instances is equal and the
        // diff never sees a content change.
        return this.hashCode() == item.hashCode();
    }

    @Override
    public int hashCode() {
        return "mpu_ad".hashCode();
    }
}
