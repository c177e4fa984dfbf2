/*
 * Dagger factory that supplies an IndexConfigUseCase by returning the PolicyConfigInteractor it
 * gets from its provider as that use case. get() takes a value from the provider on every call and
 * delegates to the static provideIndexConfigUseCase. That static method can also be called
 * directly when an interactor is already in hand.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory implements Factory<IndexConfigUseCase> {
      private final Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

      /**
       * The provider is only stored here; it is not queried until get() runs.
       */
      public TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory(Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
          this.policyConfigInteractorProvider = policyConfigInteractorProvider;

      }

      @Override
      public IndexConfigUseCase get() {
          return provideIndexConfigUseCase(policyConfigInteractorProvider.get());
      }

      public static TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory create(Provider<PolicyConfigInteractor> policyConfigInteractorProvider) {
          return new TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory(policyConfigInteractorProvider);
      }

      public static IndexConfigUseCase provideIndexConfigUseCase(PolicyConfigInteractor policyConfigInteractor) {
          // The interactor itself serves as the use case; the module call's result is not used.
          TrevorIndexInteractorModule.INSTANCE.provideIndexConfigUseCase(policyConfigInteractor);
          // A null interactor fails here with a NullPointerException carrying this message, before
          // the cast is reached.
          Preconditions.checkNotNull(policyConfigInteractor, "Cannot return null from a non-@Nullable @Provides method");
          return (IndexConfigUseCase) policyConfigInteractor;
      }
  }
