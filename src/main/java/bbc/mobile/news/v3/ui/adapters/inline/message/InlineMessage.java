/*
 * Defines a list item that holds a line of text and a style resource and is compared by value on
 * both, so the diff treats it as a content change only when the text or the style differs.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class InlineMessage implements Diffable, Payloadable<String> {

    private final String text;
    private final int themeRes;

    private InlineMessage(String text, @StyleRes int themeRes) {
        this.text = text;
        this.themeRes = themeRes;
    }

    /**
     * Every message built here carries the app theme, so only a delegate constructed with that
     * same style will claim it.
     */
    public static InlineMessage of(String text) {
        return new InlineMessage(text, R.style.AppTheme);
    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Identity depends on the exact class alone, so any two messages count as the same item
        // and only contentsTheSame tells them apart.
        return InlineMessage.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    public String getText() {
        return text;
    }

    public int getThemeRes() {
        return themeRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InlineMessage)) return false;
        InlineMessage that = (InlineMessage) o;
        return themeRes == that.themeRes &&
            Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {

        return Objects.hash(text, themeRes);
    }
}
