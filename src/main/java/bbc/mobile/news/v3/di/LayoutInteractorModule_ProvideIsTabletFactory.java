/*
 * Supplies a Boolean tablet flag by handing the current Context to
 * LayoutInteractorModule.provideIsTablet each time get() runs, with no caching.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutInteractorModule_ProvideIsTabletFactory implements Factory<Boolean> {
    private final LayoutInteractorModule module;
    private final Provider<Context> context;

    public LayoutInteractorModule_ProvideIsTabletFactory(LayoutInteractorModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.context = contextProvider;
    }

    public static LayoutInteractorModule_ProvideIsTabletFactory create(LayoutInteractorModule module, Provider<Context> contextProvider) {
        return new LayoutInteractorModule_ProvideIsTabletFactory(module, contextProvider);
    }

    /**
     * Static so the module method can be called without a factory instance; get() boxes the
     * boolean result, which is never null.
     */
    public static boolean isTablet(LayoutInteractorModule instance, Context context) {
        return instance.provideIsTablet(context);
    }

    @Override
    public Boolean get() {
        return isTablet(this.module, this.context.get());
    }
}
