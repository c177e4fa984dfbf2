/*
 * Resolves a card's image URL from the view the image will load into.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

interface ImageUrlResolver {

    String resolveImageUrl(View resolverView);
}
