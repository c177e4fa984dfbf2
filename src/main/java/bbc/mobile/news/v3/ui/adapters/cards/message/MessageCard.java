/*
 * Holds a message card for a diffing list: a text, an optional button label with its click action,
 * an optional icon drawable and a theme style. Instances come only from the two factories, and
 * both set the style to R.style.AppTheme. Equality, hash and contentsTheSame compare the text
 * alone, while itemTheSame matches any two MessageCards, so a diffing adapter treats cards with
 * the same text as unchanged even when their button or icon differ.
 */
package bbc.mobile.news.v3.ui.adapters.cards.message;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

public class MessageCard implements Diffable, Payloadable<String> {
    private final int style;
    private final String text;
    @Nullable private String buttonText;
    @Nullable private Consumer<View> action;
    /**
     * A boxed Integer, so null can mean no icon; MessageCardAdapterDelegate hides the icon view in
     * that case.
     */
    @DrawableRes @Nullable private Integer iconRes;

    private MessageCard(final String text, @Nullable final String buttonText, @Nullable Consumer<View> action, @DrawableRes @Nullable Integer iconRes, @StyleRes int style) {
        this.text = text;
        this.style = style;
        this.buttonText = buttonText;
        this.action = action;
        this.iconRes = iconRes;
    }

    public static MessageCard create(final String text) {
        return new MessageCard(text, null, null, null, R.style.AppTheme);
    }

    /**
     * The icon, button label and action are stored as given, so passing null for iconRes gives a
     * card with a button but no icon.
     */
    public static MessageCard createWithAction(final String text, final String buttonText, final Consumer<View> action,
                                @DrawableRes final Integer iconRes) {
        return new MessageCard(text, buttonText, action, iconRes, R.style.AppTheme);
    }

    @Override
    public String getPayload() {
        return null;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        // Delegates to equals, so only the text decides whether a bound view needs refreshing.
        return equals(diffable);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCard)) {
            return false;
        }
        MessageCard card = (MessageCard) obj;
        // Button text, action, icon and style are left out, so two cards that differ only in those
        // compare equal.
        return Objects.equals(this.text, card.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        // Any two MessageCards count as the same item whatever their text, so the diff then relies
        // on contentsTheSame to decide whether to rebind.
        return MessageCard.class == diffable.getClass();
    }

    @Nullable
    public Consumer<View> getAction() {
        return action;
    }

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    @Nullable
    public Integer getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    /**
     * MessageCardAdapterDelegate.isForViewType compares this value with its own style to decide
     * which delegate draws the card.
     */
    public int getStyle() {
        return style;
    }
}
