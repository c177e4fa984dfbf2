/*
 * Members injector for DaggerMultiDexApplication whose injectMembers leaves the given instance
 * untouched.
 */
package bbc.mobile.news.v3.di;

import dagger.MembersInjector;

public final class DaggerMultiDexApplication_MembersInjector implements MembersInjector<DaggerMultiDexApplication> {
    @Override
    public void injectMembers(DaggerMultiDexApplication instance) {
    }
}
