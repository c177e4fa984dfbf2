/*
 * Sets EditMyNewsTopicsFragment's injected FollowManager from its provider, which is resolved on
 * each injectMembers call. The static method lets callers assign an instance they already have in
 * the same way.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyNewsTopicsFragment_MembersInjector implements MembersInjector<EditMyNewsTopicsFragment> {
    private final Provider<FollowManager> followManagerProvider;

    public EditMyNewsTopicsFragment_MembersInjector(Provider<FollowManager> followManagerProvider) {
        this.followManagerProvider = followManagerProvider;
    }

    @Override
    public void injectMembers(EditMyNewsTopicsFragment instance) {
        injectFollowManager(instance, followManagerProvider.get());
    }

    public static void injectFollowManager(EditMyNewsTopicsFragment editMyNewsTopicsFragment, FollowManager followManager) {
        editMyNewsTopicsFragment.followManager = followManager;
    }
}
