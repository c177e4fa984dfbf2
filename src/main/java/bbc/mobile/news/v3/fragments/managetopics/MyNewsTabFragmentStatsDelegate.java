/*
 * Stats delegate for the manage-topics tab screen, passing two fixed labels to the base class.
 * Page views are tracked only when the tab fragment's syncRefreshing returns true, which holds on
 * phones.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.BaseFragmentStatsDelegate;

class MyNewsTabFragmentStatsDelegate extends BaseFragmentStatsDelegate implements TopicFragmentStatsDelegate {
    private final EditMyNewsTabFragment fragment;

    MyNewsTabFragmentStatsDelegate(EditMyNewsTabFragment editMyNewsTabFragment) {
        super(editMyNewsTabFragment, "news.personalisation.manage_topics.page", "personalisation");
        this.fragment = editMyNewsTabFragment;
    }

    @Override
    protected boolean shouldTrackPageView() {
        return this.fragment.syncRefreshing();
    }
}
