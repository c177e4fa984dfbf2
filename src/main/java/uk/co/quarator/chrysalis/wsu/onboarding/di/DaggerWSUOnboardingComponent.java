/*
 * Builds the onboarding edition-selection component from a CoreComponent and injects
 * EditionSelectionFragment with a ViewModelFactory. initialize wires a provider chain. The edition
 * state holder and preferences come from the CoreComponent and feed the edition list use case and
 * the screen view model. That view model is bound as a plain ViewModel and placed in a one-entry
 * map from class to provider. The map backs a ViewModelFactory cached by SingleCheck, so fragments
 * injected by one component share it. Lookups on the CoreComponent happen only when a provider's
 * get runs.
 */
package uk.co.quarator.chrysalis.wsu.onboarding.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.core.wsu.domain.WSUEditionStateHolder;
import uk.co.quarator.chrysalis.wsu.onboarding.domain.WSUEditionListBuilderUseCase;
import uk.co.quarator.chrysalis.wsu.onboarding.domain.WSUEditionListBuilderUseCase_Factory;
import uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment;
import uk.co.quarator.chrysalis.wsu.onboarding.presentation.EditionSelectionFragment_MembersInjector;
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel;
import uk.co.quarator.chrysalis.wsu.onboarding.ui.EditionSelectionScreenViewModel_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWSUOnboardingComponent {
  public static WSUOnboardingComponent.Factory factory() {
    return new WSUOnboardingComponentFactory();
  }

  public static final class WSUOnboardingComponentFactory implements WSUOnboardingComponent.Factory {
    @Override
    public WSUOnboardingComponent create(CoreComponent coreComponent) {
      // Rejects a null CoreComponent up front; otherwise the inner providers would fail only at
      // their first get.
      Preconditions.checkNotNull(coreComponent);
      return new WSUOnboardingComponentImpl(coreComponent);
    }
  }

  public static final class WSUOnboardingComponentImpl implements WSUOnboardingComponent {
    public final WSUOnboardingComponentImpl wSUOnboardingComponentImpl = this;

    /**
     * Provider fields are filled in by initialize during construction, each after the providers it
     * depends on.
     */
    public Provider<EditionSelectionScreenViewModel> screenViewModelProvider;

    public Provider<ViewModel> viewModelProvider;

    public Provider<WSUEditionStateHolder> editionStateHolderProvider;

    public Provider<WSUEditionListBuilderUseCase> editionListBuilderUseCaseProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Raw type holds the MapProviderFactory from viewModelMap; ViewModelFactory_Factory.create
     * receives it as its map provider.
     */
    public Provider viewModelMapProvider;

    public WSUOnboardingComponentImpl(CoreComponent coreComponentParam) {
      initialize(coreComponentParam);
    }

    public final EditionSelectionFragment injectFragment(EditionSelectionFragment instance) {
      // Each injection calls get on the SingleCheck provider, so after the first call the same
      // ViewModelFactory is handed out.
      EditionSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    public final void initialize(CoreComponent coreComponentParam) {
      // The one state holder provider is shared by the list use case and the screen view model, so
      // both read the same CoreComponent binding.
      this.editionStateHolderProvider = new EditionStateHolderProvider(coreComponentParam);
      this.editionListBuilderUseCaseProvider = WSUEditionListBuilderUseCase_Factory.create(editionStateHolderProvider);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.screenViewModelProvider = EditionSelectionScreenViewModel_Factory.create(editionListBuilderUseCaseProvider, preferencesRepositoryProvider, editionStateHolderProvider);
      // Must run before viewModelMap: the map copies the viewModelProvider reference when it is
      // built, and would hold null if this assignment came after it.
      this.viewModelProvider = EditionSelectionModule_BindsEditionSelectionScreenViewModelFactory.create(screenViewModelProvider);
      this.viewModelMapProvider = viewModelMap(coreComponentParam);
      // SingleCheck caches the first ViewModelFactory built from the map, keeping one factory per
      // component instance.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    }

    @Override
    public void inject(EditionSelectionFragment fragment) {
      injectFragment(fragment);
    }

    public MapProviderFactory<Class<? extends ViewModel>, ViewModel> viewModelMap(
        CoreComponent coreComponentParam) {
      // Capacity 1 matches the single entry; another screen view model would need its own put here
      // and a provider set up earlier in initialize.
      return MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(EditionSelectionScreenViewModel.class, viewModelProvider).build();
    }

    public static final class EditionStateHolderProvider implements Provider<WSUEditionStateHolder> {
      public final CoreComponent coreComponent;

      public EditionStateHolderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WSUEditionStateHolder get() {
        // Fetched from the CoreComponent on every get; a null return throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(coreComponent.getWsuEditionStateHolder());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        // Also fetched on every get, with the same null check as the state holder.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }
  }
}
