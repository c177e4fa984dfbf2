/*
 * Turns a card's date into the text shown in its row.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.content.Context;

import java.util.Date;

public interface DateFormatter {
    String format(Context context, Date date);
}
