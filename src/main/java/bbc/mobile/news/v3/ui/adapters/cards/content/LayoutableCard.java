/*
 * The layout and theme resources that choose which delegate renders a card.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

interface LayoutableCard {

    @LayoutRes int getLayout();

    @StyleRes int getTheme();
}
