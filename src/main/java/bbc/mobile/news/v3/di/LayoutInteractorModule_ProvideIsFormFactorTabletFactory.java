/*
 * Supplies a Boolean tablet-form-factor flag by passing a Context from its provider to
 * LayoutInteractorModule.provideIsFormFactorTablet on every get(); nothing is cached, so each call
 * asks the module again.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutInteractorModule_ProvideIsFormFactorTabletFactory implements Factory<Boolean> {
    private final LayoutInteractorModule module;
    private final Provider<Context> context;

    public LayoutInteractorModule_ProvideIsFormFactorTabletFactory(LayoutInteractorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.context = contextProvider;
    }

    public static LayoutInteractorModule_ProvideIsFormFactorTabletFactory create(LayoutInteractorModule module, Provider<Context> contextProvider) {
        return new LayoutInteractorModule_ProvideIsFormFactorTabletFactory(module, contextProvider);
    }

    /**
     * Returns a primitive boolean, which get() autoboxes, so unlike the object-returning factories
     * there is no null check.
     */
    public static boolean isFormFactorTablet(LayoutInteractorModule instance, Context context) {
        return instance.provideIsFormFactorTablet(context);
    }

    @Override
    public Boolean get() {
        return isFormFactorTablet(this.module, this.context.get());
    }
}
