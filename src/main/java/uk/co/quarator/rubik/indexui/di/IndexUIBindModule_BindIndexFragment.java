/*
 * Declares the subcomponent that injects an IndexFragment, scoped to RubikScope and created
 * through its nested factory. The outer class only holds these declarations and cannot be
 * instantiated.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import uk.co.quarator.rubik.di.RubikScope;
import uk.co.quarator.rubik.indexui.IndexFragment;

public abstract class IndexUIBindModule_BindIndexFragment {
  private IndexUIBindModule_BindIndexFragment() {
  }

  @Subcomponent
  @RubikScope
  public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndexFragment> {
    }
  }
}
