/*
 * Holds the handrail as a list of named sections, each with a list of items that carry a content
 * id, a name and a type. It has getters only.
 */
package bbc.mobile.news.v3.model.app;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HandrailModel implements Serializable {

    public static class Section implements Serializable {

        private List<Item> mItems;
        private String mName;

        public List<Item> getItems() {
            return mItems;
        }

        public String getName() {
            return mName;
        }

        @Override
        public Section clone() {

            Section section = new Section();
            section.mName = new String(mName);
            section.mItems = new ArrayList<>(mItems);
            return section;
        }

        public static class Item implements Serializable {

            private String mContentId;
            private String mName;
            private String mType;

            public String getContentId() {
                return mContentId;
            }

            public String getName() {
                return mName;
            }

            public String getType() {
                return mType;
            }
        }
    }

    private List<Section> mSections;

    public List<Section> getSections() {
        return mSections;
    }
}
