/*
 * Supplies WalkThroughManager through Dagger's Factory interface. create returns a single shared
 * factory that InstanceHolder initialises lazily. Each get calls the module's provider and throws
 * with the given message if that provider returns null.
 */
package bbc.mobile.news.v3.common.walkthrough;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalkThroughModule_ProvideWalkThroughManagerFactory implements Factory<WalkThroughManager> {
    public static WalkThroughModule_ProvideWalkThroughManagerFactory create() {
        return WalkThroughModule_ProvideWalkThroughManagerFactory.InstanceHolder.INSTANCE;
    }

    public static WalkThroughManager provideInstance() {
        return Preconditions.checkNotNull(WalkThroughModule.provideWalkThroughManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalkThroughManager get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        private static final WalkThroughModule_ProvideWalkThroughManagerFactory INSTANCE = new WalkThroughModule_ProvideWalkThroughManagerFactory();
    }
}
