/*
 * Read-only model of the following configuration. It holds named sections, each listing topics by
 * content id and name, and topic overrides that map an old id to a current id and name. Fields are
 * private with getters only, so apart from the TopicOverride constructor they can only be filled
 * by reflection, as a JSON mapper does.
 */
package bbc.mobile.news.v3.model.content;

public class FollowingJsonModel {

    private FollowingSections[] mSections;
    private TopicOverride[] mTopic_overrides;

    /**
     * Returns the array as held, which is null when it was never set.
     */
    public FollowingSections[] getSections() {
        return mSections;
    }

    public TopicOverride[] getTopicOverrides() {
        return mTopic_overrides;
    }

    public static class FollowingSections {
        private String mName;
        private TopicsModel[] mTopics;

        public String getName() {
            return mName;
        }

        public TopicsModel[] getTopics() {
            return mTopics;
        }
    }

    public static class TopicsModel {
        private String mContentId;
        private String mName;

        public String getId() {
            return mContentId;
        }

        public String getName() {
            return mName;
        }
    }

    public static class TopicOverride {
        private String mId_old;
        private String mId;
        private String mName;

        /**
         * The first argument is the old id, and the second becomes the current id returned by
         * getContentId.
         */
        public TopicOverride(String idOld, String mId, String mName) {
            this.mId_old = idOld;
            this.mId = mId;
            this.mName = mName;
        }

        /**
         * Leaves all three fields null until something sets them.
         */
        public TopicOverride() {}

        /**
         * Returns the current id. The old one comes from getContentIdOld.
         */
        public String getContentId() {
            return mId;
        }

        public String getContentIdOld() {
            return mId_old;
        }

        public String getName() {
            return mName;
        }
    }
}
