/*
 * Holds GroupedFollowModel, a FollowModel subclass whose constructor passes null for both of its
 * superclass arguments.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.model.app.FollowModel;

class AddTopicsHelper {

    static class GroupedFollowModel extends FollowModel {
        protected GroupedFollowModel() {
            super(null, null);
        }
    }

}
