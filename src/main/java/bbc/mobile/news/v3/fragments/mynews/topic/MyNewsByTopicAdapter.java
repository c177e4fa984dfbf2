/*
 * Feeds a RecyclerView from a list of Diffable rows and hands each row type to a registered
 * delegate. The constructor registers the view delegates, then builds a MyNewsByTopic component
 * with refreshItems as its callback. When the component calls back, the list is rebuilt off the
 * main thread and diffed in. Callers push data in through applyFollows, and every delegate that
 * reports clicks shares one subject, exposed by getItemClicks. addAdverts and setTransformer act
 * on objects made here, so they are called after construction.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsByTopic;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.ad.AdDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.ContentCardAdapterDelegate;
import bbc.mobile.news.v3.ui.adapters.cards.content.DateFormatFactory;
import bbc.mobile.news.v3.ui.adapters.chrome.CopyrightFooterDelegate;
import bbc.mobile.news.v3.ui.adapters.chrome.ExpandDelegate;
import bbc.mobile.news.v3.ui.adapters.inline.message.InlineMessageAdapterDelegate;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import uk.co.quarator.cubit.adapter.DiffUtilCallback;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.delegate.IndexSectionHeaderAdapterDelegate;

class MyNewsByTopicAdapter extends ListDelegationAdapter<List<Diffable>> {

    /**
     * A PublishSubject passes clicks only to current subscribers, so clicks made before the
     * fragment subscribes are dropped.
     */
    private final PublishSubject<ItemClickIntent> itemClicks = PublishSubject.create();
    /**
     * Set at the end of the constructor; applyFollows, setTransformer and refreshItems all depend
     * on it.
     */
    private Component component;

    MyNewsByTopicAdapter(Context context,
                         ByTopicTypeDelegate sharedPreferences,
                         ItemFetcher<ItemContent> itemFetcher,
                         ContentCardCellPlugin contentCardPlugin,
                         CarouselCellPlugin carouselPlugin) {
        delegatesManager.addDelegate(R.id.my_news_base_copyright_item, new CopyrightFooterDelegate());
        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(itemClicks));
        delegatesManager.addDelegate(R.id.my_news_standard_expand, new ExpandDelegate());
        // The standard and compact media rows share one delegate class and differ only in layout:
        // a grid cell here, a row below.
        delegatesManager.addDelegate(R.id.my_news_standard_media_item, new ContentCardAdapterDelegate(
                context,
                R.layout.item_card_grid_cell,
                R.style.AppTheme, null,
                DateFormatFactory.createRelativeDateFormatter()));

        delegatesManager.addDelegate(R.id.my_news_compact_media_item, new ContentCardAdapterDelegate(
                context,
                R.layout.item_card_row,
                R.style.AppTheme, null,
                DateFormatFactory.createRelativeDateFormatter()));
        delegatesManager.addDelegate(R.id.my_news_base_error_item, new InlineMessageAdapterDelegate(R.style.AppTheme));

        // Each plugin delegate gets the same click subject, so its clicks reach getItemClicks.
        for (AdapterDelegate<List<Diffable>> delegate : contentCardPlugin.createDelegates(itemClicks)) {
            delegatesManager.addDelegate(delegate);
        }

        delegatesManager.addDelegate(carouselPlugin.createDelegate(itemClicks));
        delegatesManager.addDelegate(new IndexSectionHeaderAdapterDelegate(itemClicks));

        // Built last, after all delegates exist; the method reference lets the component trigger
        // refreshItems.
        component = new MyNewsByTopic(context,
                sharedPreferences,
                itemFetcher,
                this::refreshItems,
                carouselPlugin,
                contentCardPlugin);
    }

    // Builds the items off the main thread, then diffs them into the adapter on the main thread
    private void refreshItems() {
        // getDiffableItems runs on the computation scheduler, and the result is applied on the
        // main thread, where the adapter's list and notify calls must run.
        Single.create((SingleOnSubscribe<List>) emitter -> {
            emitter.onSuccess(component.getDiffableItems());
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<List>) items -> {
                    // The list is null on first load and after the fragment clears the items, so
                    // there is nothing to diff against and the whole list is redrawn.
                    if (getItems() == null) {
                        setItems(items);
                        notifyDataSetChanged();
                    } else {
                        DiffUtilCallback callback = new DiffUtilCallback((List) this.getItems(), items);
                        // The diff is computed on the main thread, so its cost grows with the size
                        // of both lists.
                        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
                        // setItems must come before dispatchUpdatesTo, so the adapter already
                        // returns the new rows when RecyclerView rebinds the changed positions.
                        setItems(items);
                        result.dispatchUpdatesTo(this);
                    }
                });
    }

    /**
     * Hands the followed topics and the policy config to the component, then calls its release, in
     * that order.
     */
    void applyFollows(List<FollowModel> followModels, @NonNull PolicyConfig policyConfig) {
        component.update(followModels, policyConfig);
        component.release();
    }

    Observable<ItemClickIntent> getItemClicks() {
        return itemClicks;
    }

    // Second AdDelegate argument: 0 for the banner ad, 1 for the MPU ad
    void addAdverts(FragmentAdvertHelperInterface advertHelperInterface) {
        // The ad delegates exist only once this is called, and the fragment calls it only when
        // index ads are enabled.
        delegatesManager.addDelegate(
                R.id.my_news_base_banner_ad_item,
                new AdDelegate(advertHelperInterface, 0));
        delegatesManager.addDelegate(
                R.id.my_news_base_mpu_ad_item,
                new AdDelegate(advertHelperInterface, 1));
    }

    /**
     * The fragment passes an AdPositionTransformer here, alongside its call to addAdverts.
     */
    void setTransformer(Component.Transformer transformer) {
        component.addTransformer(transformer);
    }
}
