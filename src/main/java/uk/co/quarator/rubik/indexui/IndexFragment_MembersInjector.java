/*
 * injectMembers leaves the given IndexFragment unchanged, so injecting one sets no fields.
 */
package uk.co.quarator.rubik.indexui;

import dagger.MembersInjector;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  @Override
  public void injectMembers(IndexFragment instance) {
  }
}
