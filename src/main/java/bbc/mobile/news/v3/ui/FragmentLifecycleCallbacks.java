/*
 * Lifecycle events a fragment can report. ListenableFragment calls the matching method on each
 * registered implementation from each of its lifecycle overrides, passing itself.
 */
package bbc.mobile.news.v3.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public interface FragmentLifecycleCallbacks {
    void onFragmentDestroyView(Fragment fragment);

    void onFragmentViewStateRestored(Fragment fragment, @Nullable Bundle savedInstanceState);

    void onFragmentViewCreated(Fragment fragment, View view, Bundle savedInstanceState);

    void onFragmentHiddenChanged(Fragment fragment, boolean hidden);

    void onFragmentPause(Fragment fragment);

    void onFragmentSaveInstanceState(Fragment fragment, Bundle outState);

    void onFragmentUserVisibleHintChanged(Fragment fragment, boolean isVisibleToUser);

    void onFragmentAttach(Fragment fragment);

    void onFragmentCreate(Fragment fragment);

    void onFragmentStart(Fragment fragment);

    void onFragmentDestroy(Fragment fragment);

    void onFragmentStop(Fragment fragment);

    void onFragmentDetach(Fragment fragment);

    /**
     * Called before the fragment's view is created, so no view or state bundle is passed.
     */
    void onFragmentCreateView(Fragment fragment);

    void onFragmentResume(Fragment fragment);
}
