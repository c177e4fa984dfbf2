package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.BannerAdMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.EmptyMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates.MpuAdMyNewsByTimeAdapterDelegate;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.BannerAdMyNewsByTimeItem;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MpuAdMyNewsByTimeItem;
import bbc.mobile.news.v3.ui.adapters.chrome.CopyrightFooterDelegate;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate;

public class MyNewsByTimeAdapter extends ListDelegationAdapter<List<Diffable>> {

    private final FragmentAdvertHelperInterface advertHelper;
    /**
     * One subject is given to the header delegate and to every plugin-made delegate, so
     * getItemClicks yields clicks from all of those rows in one stream.
     */
    private final PublishSubject<ItemClickIntent> itemClickSubject;
    /**
     * The default does nothing, so updateItems shows lists unchanged until setTransformer is
     * called.
     */
    private Transformer transformer = items -> {};

    public interface Transformer {
        void transform(List<Diffable> items);
    }

    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public MyNewsByTimeAdapter(FragmentAdvertHelperInterface advertHelper, ContentCardCellPlugin plugin,
            CopyrightCellPlugin copyrightCellPlugin) {
        this.advertHelper = advertHelper;
        itemClickSubject = PublishSubject.create();

        delegatesManager.addDelegate(R.id.my_news_base_copyright_item, new CopyrightFooterDelegate());

        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(itemClickSubject));
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_empty, new EmptyMyNewsByTimeAdapterDelegate());
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_banner_ad, new BannerAdMyNewsByTimeAdapterDelegate());
        delegatesManager.addDelegate(R.id.view_type_my_news_by_time_mpu_ad, new MpuAdMyNewsByTimeAdapterDelegate());

        // Each plugin delegate is added without an explicit view type id, so the delegates manager
        // assigns one.
        for (AdapterDelegate<List<Diffable>> delegate : plugin.createDelegates(itemClickSubject)) {
            delegatesManager.addDelegate(delegate);
        }

        delegatesManager.addDelegate(copyrightCellPlugin.createDelegate(itemClickSubject));

        // Starts with an empty mutable list, so isListEmpty is true and the first updateItems
        // diffs against nothing and reports pure inserts.
        setItems(new ArrayList<>());
    }

    public Observable<ItemClickIntent> getItemClicks() {
        return itemClickSubject;
    }

    public boolean isListEmpty() {
        return items.isEmpty();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Ads go into the holder's root view each time it is attached, so a recycled ad row gets
        // its advert again when it scrolls back on screen.
        if (holder instanceof BannerAdMyNewsByTimeAdapterDelegate.BannerAdMyNewsByTimeViewHolder) {
            advertHelper.addBannerAdToViewGroup((ViewGroup) holder.itemView);
        } else if (holder instanceof MpuAdMyNewsByTimeAdapterDelegate.MpuAdMyNewsByTimeViewHolder) {
            advertHelper.addMpuAdToViewGroup((ViewGroup) holder.itemView);
        }
    }

    public void updateItems(List<Diffable> newItems) {
        // The transformer edits newItems in place, so the caller's list also gains any inserted ad
        // items and must be mutable.
        transformer.transform(newItems);

        // The diff must be worked out before setItems replaces items; otherwise it would compare
        // the new list with itself and dispatch no changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCallback(items, newItems));

        this.setItems(newItems);
        diffResult.dispatchUpdatesTo(this);
    }

    // Inserts a banner and an MPU advert item at the configured positions of the list.
    public static class AdTransformer implements Transformer {
        private final int bannerPosition;
        private final int mpuPosition;

        public AdTransformer(int bannerPosition, int mpuPosition) {
            this.bannerPosition = bannerPosition;
            this.mpuPosition = mpuPosition;
        }

        @Override
        public void transform(List<Diffable> items) {
            // Example with items [A, B, C, D], bannerPosition 1 and mpuPosition 3: the result is
            // [A, Banner, B, Mpu, C, D], so each ad lands at its given index in the final list.
            List<Diffable> result = new ArrayList<>();
            int adIndex = 0;
            for (int i = 0; i < items.size(); i++) {
                // The index in the result is i plus the ads already added. An ad is only placed in
                // front of an existing item, so a position at or past the end of the final list is
                // never filled. If both positions are equal, only the banner is placed.
                if (i + adIndex == bannerPosition) {
                    result.add(new BannerAdMyNewsByTimeItem());
                    adIndex++;
                } else if (i + adIndex == mpuPosition) {
                    result.add(new MpuAdMyNewsByTimeItem());
                    adIndex++;
                }
                result.add(items.get(i));
            }

            // The result is copied back into the caller's list because the Transformer interface
            // returns nothing.
            items.clear();
            items.addAll(result);
        }
    }
}
