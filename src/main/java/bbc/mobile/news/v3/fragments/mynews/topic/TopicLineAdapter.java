/*
 * Shows one text row per followed topic and opens that topic when the row is tapped. setItems
 * replaces the adapter's own list and redraws every row. Each view holder shows a topic's name
 * and, on click, passes the topic and the whole list to ItemActions.openTopic.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class TopicLineAdapter extends RecyclerView.Adapter<TopicLineAdapter.TopicViewHolder> {

   private final FeatureSetProvider featureSetProvider;
   private final List<FollowModel> items;


   public TopicLineAdapter(FeatureSetProvider featureSetProvider) {
      this.items = new ArrayList<>();
      this.featureSetProvider = featureSetProvider;
   }

   public void setItems(List<FollowModel> items) {
      // The items are copied into the adapter's own list, so later changes to the caller's list
      // are not seen here.
      this.items.clear();
      this.items.addAll(items);
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public TopicLineAdapter.TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new TopicLineAdapter.TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic, parent, false), this.featureSetProvider);
   }

   @Override
   public void onBindViewHolder(TopicLineAdapter.TopicViewHolder holder, int position) {
      holder.bind(this.items.get(position), this.items);
   }

   static class TopicViewHolder extends RecyclerView.ViewHolder {

      ItemActions itemActions;
      TextView topicView;


      TopicViewHolder(View view, FeatureSetProvider featureSetProvider) {
         super(view);
         // Each holder builds its own ItemActions once, from the row's context, when the holder is
         // created rather than on each bind.
         this.itemActions = new ItemActions(view.getContext(), featureSetProvider, null);
         this.topicView = (TextView) view.findViewById(R.id.item_topic);
      }

      void bind(FollowModel model, List<FollowModel> models) {
         this.topicView.setText(model.getName());
         // The click handler keeps a reference to the adapter's list instance, which setItems
         // clears and refills in place, so a click sees the list as it is at click time.
         this.topicView.setOnClickListener(view -> this.itemActions.openTopic(model, models));
      }
   }


}
