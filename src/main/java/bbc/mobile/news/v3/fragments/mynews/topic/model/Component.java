/*
 * Contract for a screen built from followed topics. update rebuilds it from topic models and a
 * policy config, Transformers rewrite its group list in place, getDiffableItems flattens it for
 * display, and Callback reports changes.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.model.app.FollowModel;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public interface Component {

   void addTransformer(Transformer transformer);

   List<Diffable> getDiffableItems();

   void release();

   void update(List<FollowModel> models, @NonNull PolicyConfig config);

   public interface Transformer {

      void transform(List<Group> groups);
   }

   public interface Callback {

      void onChanged();
   }
}
