/*
 * Supplies EditMyNewsActivity with the three objects that BaseActivity needs. Each injectMembers
 * call asks every provider for its value at that moment and hands it to the matching
 * BaseActivity_MembersInjector method.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for EditMyNewsActivity. It declares no injection methods: the fields it
 * sets are BaseActivity's.
 */
public final class EditMyNewsActivity_MembersInjector
        implements MembersInjector<EditMyNewsActivity> {
    /**
     * Providers are stored instead of values, so each injection resolves them at the time it runs.
     */
    private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
    private final Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider;
    private final Provider<InterstitialManager> interstitialManagerProvider;

    public EditMyNewsActivity_MembersInjector(Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
            Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider,
            Provider<InterstitialManager> interstitialManagerProvider) {
        this.policyChangeNotifierProvider = policyChangeNotifierProvider;
        this.interstitialAdvertManagerProvider = interstitialAdvertManagerProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
    }

    @Override
    public void injectMembers(EditMyNewsActivity instance) {
        // The three calls run in sequence, so a provider that throws stops the injections after
        // it.
        BaseActivity_MembersInjector.injectPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
        BaseActivity_MembersInjector.injectInterstitialAdvertManager(instance, interstitialAdvertManagerProvider.get());
        BaseActivity_MembersInjector.injectInterstitialManager(instance, interstitialManagerProvider.get());
    }
}
