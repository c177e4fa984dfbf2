package bbc.mobile.news.v3.ui.newstream.items.ads;

import dagger.MembersInjector;

/**
 * Declares nothing itself. The only injected field, adProvider, is inherited from AdFragment.
 */
public final class ImageAdFragment_MembersInjector implements MembersInjector<ImageAdFragment> {

}
