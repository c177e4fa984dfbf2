/*
 * Callback for a remove click, giving the clicked view and the topic's FollowModel.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.view.View;

import bbc.mobile.news.v3.model.app.FollowModel;

public interface RemoveClickListener {
    void onRemoveClick(View view, FollowModel followModel);
}
