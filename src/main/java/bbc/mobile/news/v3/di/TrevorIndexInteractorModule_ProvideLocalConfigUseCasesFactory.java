/*
 * Dagger factory for LocalConfigUseCases, built with no inputs by
 * TrevorIndexInteractorModule.provideLocalConfigUseCases. Since the factory holds no state,
 * create() returns one shared instance. Each get() calls the module again and rejects a null
 * result with a NullPointerException.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases;

public final class TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory implements Factory<LocalConfigUseCases> {
    /**
     * This is a lazy holder: INSTANCE is created on the first create() call, and class
     * initialisation guarantees it happens only once.
     */
    private static final class InstanceHolder {
        private static final TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory INSTANCE = new TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public LocalConfigUseCases get() {
        return provideLocalConfigUseCases();
    }

    public static TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LocalConfigUseCases provideLocalConfigUseCases() {
        return (LocalConfigUseCases) Preconditions.checkNotNull(TrevorIndexInteractorModule.INSTANCE.provideLocalConfigUseCases(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
