/*
 * Inserts up to two advert groups into the list of topic groups. Their positions come from the
 * advert configuration for the current layout style: carousel is type 1 and compact is type 2.
 * transform copies the groups into a new list, adding an ad after the matching group, and then
 * replaces the contents of the caller's list in place.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.fragments.mynews.topic.ByTopicTypeDelegate;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.AdFactory;

import java.util.ArrayList;
import java.util.List;

public class AdPositionTransformer implements Component.Transformer {

   private final AdvertConfigurationProvider advertConfigurationProvider;
   private final ByTopicTypeDelegate topicTypeDelegate;


   public AdPositionTransformer(ByTopicTypeDelegate topicTypeDelegate, AdvertConfigurationProvider advertConfigurationProvider) {
      this.topicTypeDelegate = topicTypeDelegate;
      this.advertConfigurationProvider = advertConfigurationProvider;
   }

   private int getBannerPosition() {
      // Without a configuration the position is -1, so the check against index equal to position
      // minus one compares with -2, never matches, and no banner is added.
      return this.advertConfigurationProvider.getAdvertConfiguration() != null?this.advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTopicBannerPosition(this.isCompactTopicType(), this.isCarouselTopicType()):-1;
   }

   private int getMpuPosition() {
      return this.advertConfigurationProvider.getAdvertConfiguration() != null?this.advertConfigurationProvider.getAdvertConfiguration().getAdsMyNewsByTopicMpuPosition(this.isCompactTopicType(), this.isCarouselTopicType()):-1;
   }

   private boolean isCarouselTopicType() {
      return this.topicTypeDelegate.getTopicType() == 1;
   }

   private boolean isCompactTopicType() {
      return this.topicTypeDelegate.getTopicType() == 2;
   }

   @Override
   public void transform(List<Group> groups) {
      ArrayList result = new ArrayList();
      int bannerPosition = this.getBannerPosition();
      int mpuPosition = this.getMpuPosition();
      int size = groups.size();
      int index = 0;

      while(true) {
         if(index >= size) {
            groups.clear();
            groups.addAll(result);
            return;
         }

         // Example: banner at 2, MPU at 4 and groups A B C D E give A B ad1 C D ad2 E. Indices
         // count only the input groups, so the banner inserted earlier does not shift where the
         // MPU goes.
         result.add(groups.get(index));
         // positions are 1-based; the ad goes after the group at that position
         if(index == bannerPosition - 1) {
            result.add(AdFactory.createFirstAdGroup());
         } else if(index == mpuPosition - 1) {
            // Because of the else, only the banner is added when both positions are equal. A
            // position of zero, or one past the last group, adds nothing.
            result.add(AdFactory.createSecondAdGroup());
         }

         ++index;
      }
   }
}
