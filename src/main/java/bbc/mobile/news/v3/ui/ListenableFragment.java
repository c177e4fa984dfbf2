/*
 * Base fragment that broadcasts its lifecycle to listeners registered once for all subclasses. The
 * two lists are static, so a registration sees events from every ListenableFragment instance. Each
 * override calls super first (onCreateView excepted), notifies every callback in registration
 * order, then applies unregistrations queued meanwhile, so a callback can unregister itself while
 * being notified without disturbing the loop.
 */
package bbc.mobile.news.v3.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class ListenableFragment extends Fragment {

    /**
     * Ordered by registration; duplicates are kept, so a callback registered twice is notified
     * twice per event.
     */
    private static List<FragmentLifecycleCallbacks> callbacks=new ArrayList<>();
    private static List<FragmentLifecycleCallbacks> pendingRemovals=new ArrayList<>();

    public static void registerCallbacks(FragmentLifecycleCallbacks callback) {
        callbacks.add(callback);
    }

    public static void unregisterCallbacks(FragmentLifecycleCallbacks callback) {
        // Only queues the removal: the callback stays in the list until some fragment finishes
        // dispatching its next lifecycle event, and still receives that event.
        pendingRemovals.add(callback);
    }

    /**
     * Each queued entry removes one match, because List.remove drops the first equal element only:
     * [A, A] with one pending A leaves [A]. Callbacks that were never registered are ignored, and
     * clearing afterwards keeps removals from repeating.
     */
    private void removePendingCallbacks() {
        if(!pendingRemovals.isEmpty()){
            for (FragmentLifecycleCallbacks callback : pendingRemovals) {
                callbacks.remove(callback);
            }
            pendingRemovals.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same pattern in every override below: notify first, then flush queued unregistrations
        // after the loop, never inside it, since removing from the list mid-iteration would throw
        // ConcurrentModificationException.
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentAttach(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentCreate(this);
        }
        removePendingCallbacks();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Callbacks run before super here, so they see the fragment before any view exists; the
        // other overrides notify after super.
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentCreateView(this);
        }
        removePendingCallbacks();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentDestroy(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentDestroyView(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentDetach(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentHiddenChanged(this,hidden);
        }
        removePendingCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentPause(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentResume(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState is passed after super has written into it, so callbacks can add their own
        // entries.
        super.onSaveInstanceState(outState);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentSaveInstanceState(this,outState);
        }
        removePendingCallbacks();
    }

    @Override
    public void onStart() {
        super.onStart();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentStart(this);
        }
        removePendingCallbacks();
    }

    @Override
    public void onStop() {
        super.onStop();
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentStop(this);
        }
        removePendingCallbacks();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentViewCreated(this,view,savedInstanceState);
        }
        removePendingCallbacks();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentViewStateRestored(this,savedInstanceState);
        }
        removePendingCallbacks();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fires on every call, even when the hint value has not changed.
        super.setUserVisibleHint(isVisibleToUser);
        for (FragmentLifecycleCallbacks callback : callbacks) {
            callback.onFragmentUserVisibleHintChanged(this,isVisibleToUser);

        }
        removePendingCallbacks();
    }
}
