/*
 * Dagger module that builds one PromptRepository from a context, follow manager, push service and
 * feature set provider, then builds one PromptManager on top of that repository; both are
 * singletons, so every injection site shares the same pair.
 */
package bbc.mobile.news.v3.common.prompt;

import android.content.Context;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.Provides;

import javax.inject.Singleton;

import uk.co.quarator.news.push.PushService;

@dagger.Module
public abstract class PromptModule {

    @Provides
    @Singleton
    static PromptRepository providePromptRepository(final Context context,
                                                    final FollowManager followManager,
                                                    final PushService pushService,
                                                    final FeatureSetProvider featureSetProvider) {
        return new PromptRepository(context, followManager, pushService, featureSetProvider);
    }

    @Provides
    @Singleton
    static PromptManager providePromptManager(final PromptRepository promptRepository) {
        return new PromptManager(promptRepository);
    }
}
