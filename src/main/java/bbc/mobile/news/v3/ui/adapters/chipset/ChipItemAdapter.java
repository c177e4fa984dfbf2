/*
 * Adapter for a list of Chip items with a single delegate that renders every chip; it starts with
 * an empty ArrayList, so getItems returns a list even before the first update.
 */
package bbc.mobile.news.v3.ui.adapters.chipset;

import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

final class ChipItemAdapter extends ListDelegationAdapter<List<Chip>> {

    ChipItemAdapter() {
        delegatesManager.addDelegate(new ChipItemAdapterDelegate());
        setItems(new ArrayList<>());
    }
}
