/*
 * Maps the stored layout-mode preference to a topic type: "compact" gives 2, "carousels" gives 1
 * and any other value gives 0. The preference is read again on every call.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.content.Context;

import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

class SharedPreferencesByTopicType implements ByTopicTypeDelegate {

   private final Context context;


   SharedPreferencesByTopicType(Context context) {
      this.context = context;
   }

   @Override
   public int getTopicType() {
      return SharedPreferencesManager.getLayoutMode(this.context).equals("compact")?2:(SharedPreferencesManager.getLayoutMode(this.context).equals("carousels")?1:0);
   }
}
