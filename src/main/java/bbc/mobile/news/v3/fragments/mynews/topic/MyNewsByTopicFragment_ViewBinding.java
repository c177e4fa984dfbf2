/*
 * Uses ButterKnife to bind the fragment's RecyclerView and SwipeRefreshLayout, looked up by id in
 * the given root view, and to clear them again. unbind nulls both fields and the target, and a
 * second call to unbind throws.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bbc.mobile.news.v3.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyNewsByTopicFragment_ViewBinding implements Unbinder {

   private MyNewsByTopicFragment target;


   @UiThread
   public MyNewsByTopicFragment_ViewBinding(MyNewsByTopicFragment target, View view) {
      this.target = target;
      // findRequiredViewAsType throws when the id is missing or the view has another type. The
      // quoted field name appears in that error message.
      target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_news_by_topic_recyclerView, "field \'mRecyclerView\'", RecyclerView.class);
      target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.my_new_by_topic_swipeRefresh, "field \'mSwipeRefreshLayout\'", SwipeRefreshLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      MyNewsByTopicFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mRecyclerView = null;
         target.mSwipeRefreshLayout = null;
      }
   }
}
