/*
 * Defines a subheader item with a heading, an optional subtitle and no click action, compared by
 * value on both strings; the heading also serves as its diff payload.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class SimpleSubheader extends Subheader {

    private final String text;
    private final String subtitle;

    private SimpleSubheader(String text, @Nullable String subtitle) {
        this.text = text;
        this.subtitle = subtitle;
    }

    /**
     * Same as ofWithSubtitle with a null subtitle.
     */
    public static SimpleSubheader of(String heading) {
        return ofWithSubtitle(heading, null);
    }

    @Override
    public String getPayload() {
        return text;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Any two SimpleSubheaders count as the same item, so a changed heading or subtitle shows
        // up through equals in contentsTheSame rather than as a different item.
        return SimpleSubheader.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @NonNull
    @Override
    public String getText() {
        return text;
    }

    @Nullable
    @Override
    public Consumer<Object> getAction() {
        // Returning null makes hasAction false, so the delegate clears any click listener on the
        // heading.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleSubheader)) return false;
        SimpleSubheader that = (SimpleSubheader) o;
        return Objects.equals(text, that.text) && Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, subtitle);
    }

    public static SimpleSubheader ofWithSubtitle(String heading, String subtitle) {
        return new SimpleSubheader(heading, subtitle);
    }
}
