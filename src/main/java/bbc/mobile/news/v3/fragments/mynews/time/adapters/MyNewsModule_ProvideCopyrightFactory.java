package bbc.mobile.news.v3.fragments.mynews.time.adapters;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;

public final class MyNewsModule_ProvideCopyrightFactory implements Factory<CopyrightCellPlugin> {
    private final Provider<Context> contextProvider;

    public MyNewsModule_ProvideCopyrightFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MyNewsModule_ProvideCopyrightFactory create(Provider<Context> contextProvider) {
        return new MyNewsModule_ProvideCopyrightFactory(contextProvider);
    }

    public static CopyrightCellPlugin provideCopyright(Context context) {
        CopyrightCellPlugin plugin = MyNewsModule.INSTANCE.provideCopyrightCellPlugin(context);
        // Throws if the module returns null, because the binding is not marked as nullable.
        Preconditions.checkNotNull(plugin, "Cannot return null from a non-@Nullable @Provides method");
        return plugin;
    }

    @Override
    public CopyrightCellPlugin get() {
        // A new Context is fetched on every call, so the result follows whatever the context
        // provider returns at that moment.
        return provideCopyright(contextProvider.get());
    }
}
