/*
 * Supplies the handler a card runs when its view is tapped.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import io.reactivex.functions.Consumer;

interface ContentCardAction {

    Consumer<View> getClickAction();

}
