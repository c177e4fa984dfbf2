/*
 * A Dagger module that provides WalkThroughManager, scoped as a singleton.
 */
package bbc.mobile.news.v3.common.walkthrough;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class WalkThroughModule {
    @Singleton
    @Provides
    static WalkThroughManager provideWalkThroughManager() {
        return new WalkThroughManager();
    }
}
