/*
 * Serves as the base for list headings, supplying the heading text and an optional click action;
 * hasAction is true only when an action is present.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.Payloadable;

abstract class Subheader implements Diffable, Payloadable<String> {

    @NonNull
    abstract String getText();

    @Nullable
    abstract Consumer<Object> getAction();

    public boolean hasAction() {
        return getAction() != null;
    }
}
