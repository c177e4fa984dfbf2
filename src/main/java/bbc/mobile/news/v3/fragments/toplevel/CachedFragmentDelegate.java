/*
 * Keeps weak references to fragments keyed by pager position, so a fragment can be looked up later
 * without the cache keeping it alive. saveState writes each cached fragment that still exists and
 * is added into a Bundle, through the FragmentManager, under the key "holder" plus its position.
 * restoreState reads those keys back into the cache.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public final class CachedFragmentDelegate<T extends Fragment> {
  private final FragmentManager fragmentManager;
  /**
   * Weak references let a discarded fragment be garbage-collected, after which getFragment returns
   * null for its position.
   */
  private SparseArrayCompat<WeakReference<T>> fragments;

  public CachedFragmentDelegate(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
    this.fragments = new SparseArrayCompat<>();
  }

  public void putFragment(int position, T fragment) {
    // A second put for the same position replaces the earlier reference.
    fragments.put(position, new WeakReference<>(fragment));
  }

  @Nullable
  public T getFragment(int position) {
    final WeakReference<T> ref = fragments.get(position);
    return ref != null ? ref.get() : null;
  }

  public void restoreState(Parcelable state) {
    if (state == null) {
      return;
    }

    // The state must be a Bundle, like the one saveState returns; any other Parcelable fails this
    // cast.
    Bundle bundle = (Bundle) state;

    for (String key : bundle.keySet()) {
      // "holder" is six characters long, so a key like "holder3" restores the fragment at position
      // 3.
      if (key.startsWith("holder")) {
        // The position follows the "holder" prefix
        final int index = Integer.parseInt(key.substring(6));
        final Fragment f = fragmentManager.getFragment(bundle, key);
        putFragment(index, (T) f);
      }
    }
  }

  public Parcelable saveState(Bundle state) {
    if (state == null) {
      // A null state gets a fresh Bundle, so the result is never null.
      state = new Bundle();
    }

    for (int i = 0; i < fragments.size(); i++) {
      final int position = fragments.keyAt(i);
      T f = getFragment(position);
      // Positions whose fragment was collected, or that the manager no longer finds by id, are
      // skipped; of the rest, only added fragments are written.
      if (f != null && fragmentManager.findFragmentById(f.getId()) != null) {
        String key = "holder" + position;
        if (f.isAdded()) {
          fragmentManager.putFragment(state, key, f);
        }
      }
    }
    return state;
  }
}
