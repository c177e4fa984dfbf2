/*
 * A list chip for a topic whose identity is its id alone: equals, hashCode, contentsTheSame and
 * itemTheSame all compare only the id, so a change to the title, section or description does not
 * count as a content change. Pressing the chip opens the index screen for that id with the stored
 * referral source. A long press shows the description in a toast placed just under the chip when
 * there is a description, and does nothing otherwise. Instances come only from the two static
 * factories.
 */
package bbc.mobile.news.v3.ui.adapters.chipset.chips;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public final class TopicChip implements Chip {
    private final String id;
    private final String title;
    private final Navigation.ReferralSource referralSource;
    private String section;

    private TopicChip(String title, String id, @Nullable String description, Navigation.ReferralSource referralSource, String section, int positionInList) {
        this.title = title;
        this.id = id;
        this.description = description;
        this.referralSource = referralSource;
        this.section = section;
    }

    @Nullable
    private final String description;

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TopicChip)) return false;

        TopicChip topicChip = (TopicChip) o;

        return Objects.equals(id, topicChip.id);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String getSection() {
        return section;
    }

    /**
     * Two TopicChips count as the same item when their ids match.
     */
    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // The exact class check gives the same result as instanceof here, because the class is
        // final.
        return TopicChip.class == other.getClass() && Objects.equals(id, ((TopicChip) other).id);
    }

    @Nullable
    @Override
    public Consumer<View> onLongPress() {
        if (description != null) {
            return v -> {
                Toast toast = Toast.makeText(v.getContext(), description, Toast.LENGTH_LONG);
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // With the chip's left edge at x=100, a width of 200 and 40dp worth 80px, the
                // toast's x is 100 + 100 - 80 = 120, and its y is the chip's bottom edge; the
                // halving of the width is integer division.
                float offset = Utils.dpToPx(v.getContext(), 40.0F);
                toast.setGravity(Gravity.TOP | Gravity.START, (int) (location[0] + v.getWidth() / 2 - offset), location[1] + v.getHeight());
                toast.show();
            };
        } else {
            // An empty consumer is returned rather than null, so callers get a no-op even though
            // the interface allows null here.
            return v -> {
            };
        }
    }

    @Override
    public Consumer<View> onPress() {
        // A new launcher is made on each press, so no launcher state is kept between presses.
        return v -> new IndexLauncher().launch(id, null, referralSource);
    }

    /**
     * Chips made here have no description, so their long press does nothing.
     */
    public static TopicChip create(final String title, String id, Navigation.ReferralSource referralSource, String section, int positionInList) {
        return new TopicChip(title, id, null, referralSource, section, positionInList);
    }

    public static TopicChip createWithDescription(final String title, String id, String description, Navigation.ReferralSource referralSource, String section, int positionInList) {
        return new TopicChip(title, id, description, referralSource, section, positionInList);
    }
}
