/*
 * A placeholder list item that carries only a layout, a theme and a span size, so the delegate
 * that matches them reserves a slot and hides it. Equality and the hash use those three values,
 * and contentsTheSame reuses equals. itemTheSame treats any two EmptyCards as the same item, so a
 * change of layout, theme or span shows up as a content change rather than a new item.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.adapters.common.span.Spannable;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public class EmptyCard implements Diffable, LayoutableCard, Spannable {
    @LayoutRes private final int layoutRes;
    @StyleRes private final int styleRes;
    private final SpanSize spanSize;

    /**
     * Package-private, so cards are built from inside this package, for example by
     * LegacyStoryCardMapper.createCard.
     */
    EmptyCard(@LayoutRes int layoutRes, @StyleRes int styleRes, SpanSize spanSize) {
        this.styleRes = styleRes;
        this.layoutRes = layoutRes;
        this.spanSize = spanSize;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        return equals(diffable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmptyCard)) return false;
        final EmptyCard emptyCard = (EmptyCard) o;
        return layoutRes == emptyCard.layoutRes &&
                styleRes == emptyCard.styleRes &&
                spanSize == emptyCard.spanSize;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layoutRes, styleRes, spanSize);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        // Compares exact classes, so an instance of a subclass counts as a different item.
        return EmptyCard.class == diffable.getClass();
    }

    @Override
    public @LayoutRes int getLayout() {
        return layoutRes;
    }

    @Override
    public @StyleRes int getTheme() {
        return styleRes;
    }

    @Override
    public SpanSize getSpanSize() {
        return spanSize;
    }
}
