package bbc.mobile.news.v3.fragments.mynews.topic;

import bbc.mobile.news.v3.common.ads.AdCallback;

/**
 * The advert callback that My News by topic hands to its advert helper, tied to the fragment whose
 * adverts it stands for (the by-time fragment is its own callback). AdCallback declares no methods.
 */
class MyNewsByTopicAdvertCallback implements AdCallback {
    private final MyNewsByTopicFragment fragment;

    MyNewsByTopicAdvertCallback(MyNewsByTopicFragment fragment) {
        this.fragment = fragment;
    }
}
