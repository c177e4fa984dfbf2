/*
 * Parcelable factory whose one method creates and returns a Fragment.
 */
package bbc.mobile.news.v3.ui.fragment;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public interface ParcelableFragmentFactory extends Parcelable {
    Fragment createFragment();
}
