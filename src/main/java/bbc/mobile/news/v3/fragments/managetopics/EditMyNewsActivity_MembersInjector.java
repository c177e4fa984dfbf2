package bbc.mobile.news.v3.fragments.managetopics;

import dagger.MembersInjector;

/**
 * Dagger members injector for EditMyNewsActivity. It declares no injection methods.
 */
public final class EditMyNewsActivity_MembersInjector
        implements MembersInjector<EditMyNewsActivity> {}
