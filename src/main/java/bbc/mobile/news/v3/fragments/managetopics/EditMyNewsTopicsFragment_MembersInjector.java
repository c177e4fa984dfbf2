package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

public final class EditMyNewsTopicsFragment_MembersInjector implements MembersInjector<EditMyNewsTopicsFragment> {
    public static void injectFollowManager(EditMyNewsTopicsFragment editMyNewsTopicsFragment, FollowManager followManager) {
        editMyNewsTopicsFragment.followManager = followManager;
    }
}
