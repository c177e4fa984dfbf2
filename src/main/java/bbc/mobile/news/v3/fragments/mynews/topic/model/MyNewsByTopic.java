/*
 * Builds the by-topic screen as one group per followed topic plus a footer at the end. update
 * creates each group in the style the topic-type delegate returns, runs the registered
 * transformers over the new list, and appends the Footer. It swaps in the new list and fires the
 * callback only when that list differs from the current one. getDiffableItems flattens the groups'
 * rows for display. A single Error instance is shared by every standard and compact group, so
 * error state set through it is visible to all of them.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.fragments.mynews.topic.ByTopicTypeDelegate;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Carousel;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Compact;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Footer;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Standard;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;
import uk.co.quarator.rubik.uiaction.Action;
import uk.co.quarator.rubik.usecases.model.Destination;
import uk.co.quarator.rubik.usecases.model.Link;
import uk.co.quarator.rubik.usecases.model.SingleRendererPresentation;

public class MyNewsByTopic implements Component {

   private final CarouselCellPlugin carouselPlugin;
   private final Callback callback;
   private final int columnCount;
   private final ContentCardCellPlugin contentCardPlugin;
   private final Error error;
   private final List<Group> groups = new ArrayList<>();
   private final ItemFetcher<ItemContent> itemFetcher;
   private final int pageSize;
   private final ByTopicTypeDelegate topicTypeDelegate;
   private final List<Transformer> transformers;


   public MyNewsByTopic(Context context, ByTopicTypeDelegate topicTypeDelegate, ItemFetcher<ItemContent> itemFetcher, Callback callback, CarouselCellPlugin carouselPlugin, ContentCardCellPlugin contentCardPlugin) {
      this.transformers = new ArrayList<>();
      int columns = context.getResources().getInteger(R.integer.my_news_columns_count);
      int rows = context.getResources().getInteger(R.integer.my_news_row_count);
      this.columnCount = columns;
      // Page size is columns times rows, both taken from resources: for example, 2 columns and 3
      // rows give 6. Only standard groups receive it.
      this.pageSize = this.columnCount * rows;
      this.itemFetcher = itemFetcher;
      this.callback = callback;
      this.topicTypeDelegate = topicTypeDelegate;
      this.error = new ErrorDelegate(context);
      this.carouselPlugin = carouselPlugin;
      this.contentCardPlugin = contentCardPlugin;
   }

   /**
    * The comparison is order-sensitive. Lists of different length differ; otherwise each pair must
    * have the same class and be equal, so an equal-looking group of a different class still counts
    * as a change.
    */
   private boolean areItemsEqual(List<? extends Diffable> first, List<? extends Diffable> second) {
      boolean equal = true;
      if(first.size() != second.size()) {
         equal = false;
      } else {
         for(int index = 0; index < first.size(); ++index) {
            Diffable firstItem = first.get(index);
            Diffable secondItem = second.get(index);
            if(!firstItem.getClass().equals(secondItem.getClass()) || !firstItem.equals(secondItem)) {
               return false;
            }
         }
      }

      return equal;
   }

   private Group createCarouselGroup(IndexSectionHeaderViewModel<ItemClickIntent> header, CollectionHelper helper, @NonNull PolicyConfig config) {
      return new Carousel(header, helper, this.callback, this.carouselPlugin, config);
   }

   private Group createCompactGroup(IndexSectionHeaderViewModel<ItemClickIntent> header, CollectionHelper helper, @NonNull PolicyConfig config) {
      return new Compact(header, helper, this.error, this.callback, this.contentCardPlugin, config);
   }

   /**
    * Each topic gets its own CollectionHelper, keyed by the topic's uri, and a header built from
    * the topic's name and uri.
    */
   private Group createGroup(FollowModel model, List<FollowModel> models, @NonNull PolicyConfig config) {
      IndexSectionHeaderViewModel<ItemClickIntent> header = this.toHeaderModel(model);
      CollectionHelper helper = new CollectionHelper(this.itemFetcher, model.getUri());
      switch(this.topicTypeDelegate.getTopicType()) {
      case 0:
         return this.createStandardGroup(header, helper, config);
      case 1:
         return this.createCarouselGroup(header, helper, config);
      case 2:
         return this.createCompactGroup(header, helper, config);
      default:
         // Any topic type other than 0, 1 or 2 throws here, which aborts the whole update before
         // the current groups are touched.
         throw new RuntimeException("Unrecognised navigation type requested");
      }
   }

   private Group createStandardGroup(IndexSectionHeaderViewModel<ItemClickIntent> header, CollectionHelper helper, @NonNull PolicyConfig config) {
      return new Standard(header, helper, this.error, this.columnCount, this.pageSize, this.callback, this.contentCardPlugin, config);
   }

   @NotNull
   private IndexSectionHeaderViewModel<ItemClickIntent> toHeaderModel(FollowModel model) {
      // The header's click intent is a card action with a one-destination link that passes the
      // topic uri twice.
      return new IndexSectionHeaderViewModel<>(model.getName(), new ItemClickIntent(Action.CARD, new Link(Collections.singletonList(new Destination(Destination.SourceFormat.TREVOR, model.getUri(), model.getUri(), new SingleRendererPresentation(false))), Collections.emptyList())));
   }

   @Override
   public void addTransformer(Transformer transformer) {
      // Transformers apply on each later update in the order they were added; adding one does not
      // reapply transformers to the current groups.
      this.transformers.add(transformer);
   }

   @Override
   public List<Diffable> getDiffableItems() {
      // A new list is built on each call, with the group rows concatenated in group order.
      List<Diffable> items = new ArrayList<>();

      for(Group group : this.groups) {
         items.addAll(group.getItems());
      }

      return items;
   }

   @Override
   public void release() {
      // Releases each group currently held, but does not clear the group list.
      for(Group group : this.groups) {
         group.release();
      }

   }

   @Override
   public void update(List<FollowModel> models, @NonNull PolicyConfig config) {
      List<Group> newGroups = new ArrayList<>();

      for(FollowModel model : models) {
         newGroups.add(this.createGroup(model, models, config));
      }

      // Transformers see only the topic groups, because the footer is added after they run.
      for(Transformer transformer : this.transformers) {
         transformer.transform(newGroups);
      }

      // Appending the footer after the transformers keeps it last, whatever the transformers
      // insert.
      newGroups.add(new Footer());
      // When the new list equals the current one, the old groups are kept, the new ones are
      // discarded and no callback fires.
      if(!this.areItemsEqual(newGroups, this.groups)) {
         this.groups.clear();
         this.groups.addAll(newGroups);
         this.callback.onChanged();
      }
   }
}
