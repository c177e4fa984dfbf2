/*
 * A delegating RecyclerView adapter for search results and the empty state. Each item in the
 * Diffable list is handled by whichever registered delegate accepts it. Four content-card
 * delegates cover row or grid layouts in the normal or inverse theme, next to chip set, subheader,
 * progress and message delegates. The content-card plugin's delegates get the shared click
 * subject, and itemClicks exposes it so the activity can open the chosen item.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.ui.adapters.cards.content.ContentCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.DateFormatFactory;
import bbc.mobile.news.v3.ui.adapters.cards.message.MessageCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSetAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.progress.ProgressBarAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.subheading.SubheaderAdapterDelegate;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;

final class SearchAdapter extends ListDelegationAdapter<List<Diffable>> {

    /**
     * Handed to the plugin delegates, which push clicks into it. As a PublishSubject it does not
     * replay, so clicks before the onStart subscription are lost.
     */
    private final PublishSubject<ItemClickIntent> clickIntents = PublishSubject.create();

    SearchAdapter(Context context, ImageManager imageManager, ContentCardCellPlugin contentCardPlugin) {
        super();

        delegatesManager.addDelegate(new ChipSetAdapterDelegate());
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context, R.layout.item_card_row, R.style.AppTheme, imageManager, DateFormatFactory.createDateFormatter()));
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context, R.layout.item_card_row, R.style.AppTheme_Inverse, imageManager, DateFormatFactory.createDateFormatter()));
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context, R.layout.item_card_grid_cell, R.style.AppTheme, imageManager, DateFormatFactory.createDateFormatter()));
        delegatesManager.addDelegate(new ContentCardAdapterDelegate(context, R.layout.item_card_grid_cell, R.style.AppTheme_Inverse, imageManager, DateFormatFactory.createDateFormatter()));
        delegatesManager.addDelegate(new SubheaderAdapterDelegate());
        delegatesManager.addDelegate(new ProgressBarAdapterDelegate());
        delegatesManager.addDelegate(new MessageCardAdapterDelegate(R.style.AppTheme));

        // The plugin's delegates are added after the built-in ones.
        for (AdapterDelegate<List<Diffable>> delegate : contentCardPlugin.createDelegates(clickIntents)) {
            delegatesManager.addDelegate(delegate);
        }

        // Starts with an empty list so getItems and the item count work before the first
        // applyDiff.
        setItems(new ArrayList<Diffable>());
    }

    public Observable<ItemClickIntent> itemClicks() {
        return clickIntents;
    }
}
