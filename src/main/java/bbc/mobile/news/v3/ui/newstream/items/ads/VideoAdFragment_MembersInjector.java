package bbc.mobile.news.v3.ui.newstream.items.ads;

import dagger.MembersInjector;

public final class VideoAdFragment_MembersInjector implements MembersInjector<VideoAdFragment> {

}
