/*
 * Dagger factory for SegmentationModule's SegmentResponse deserialiser. Having no inputs, it is
 * shared through the holder class; each get() calls the module, which builds a new anonymous
 * deserialiser object, though all of them decode with the module's one Json instance.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uk.co.quarator.chrysalis.core.segmentation.model.SegmentResponse;
import uk.co.quarator.colca.Repository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SegmentationModule_ProvidesSegmentationDeserialiserFactory implements Factory<Repository.Deserialiser<SegmentResponse>> {
  @Override
  public Repository.Deserialiser<SegmentResponse> get() {
    return providesSegmentationDeserialiser();
  }

  public static SegmentationModule_ProvidesSegmentationDeserialiserFactory create() {
    // The holder is loaded on the first create(), so the shared factory is built lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<SegmentResponse> providesSegmentationDeserialiser() {
    return Preconditions.checkNotNullFromProvides(SegmentationModule.INSTANCE.providesSegmentationDeserialiser());
  }

  private static final class InstanceHolder {
    static final SegmentationModule_ProvidesSegmentationDeserialiserFactory INSTANCE = new SegmentationModule_ProvidesSegmentationDeserialiserFactory();
  }
}
