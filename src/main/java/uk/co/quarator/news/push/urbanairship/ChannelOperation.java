/*
 * Wraps one Airship push manager change as an Observable that completes once a channel update
 * broadcast confirms it. Subscribing registers a local receiver and runs the executor; if the
 * executor reports a change, the receiver waits for the broadcast, otherwise it emits and
 * completes at once. In both cases one item is emitted before completion, and the receiver
 * unregisters itself first.
 */
package uk.co.quarator.news.push.urbanairship;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

final class ChannelOperation {
    /**
     * Applies a change and returns true only if something changed, meaning a channel update
     * broadcast should follow.
     */
    interface Executor {
        boolean apply(PushManager pushManager);

    }

    static Observable<Object> observeChannelChanges(final Context context, final Executor operation) {
        final ChannelChangeReceiver receiver = new ChannelChangeReceiver();

        return receiver.observe(context, operation);
    }

    private static class ChannelChangeReceiver extends BroadcastReceiver {
        private static final String ACTION_CHANNEL_UPDATE =
                "bbc.mobile.news.push.urbanairship.ACTION_CHANNEL_CHANGE_SUCCESS";
        private static final IntentFilter filter = new IntentFilter(ACTION_CHANNEL_UPDATE);
        /**
         * Replaying means a subscriber arriving after the emission still gets the item and the
         * completion. The lock object is only the value emitted.
         */
        private final Subject<Object> subject = ReplaySubject.create().toSerialized();
        private final Object lock = new Object();

        private void unregister(Context context) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }

        Observable<Object> observe(final Context context, final Executor executor) {
            return subject.doOnSubscribe(disposable -> {
                // The receiver is registered before the executor runs so that a broadcast
                // triggered by the change cannot be missed.
                register(context);

                // Nothing changed, so no channel update broadcast will arrive
                if (!executor.apply(UAirship.shared().getPushManager())) {
                    unregister(context);
                    subject.onNext(lock);
                    subject.onComplete();
                }
            });
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            unregister(context);
            subject.onNext(lock);
            subject.onComplete();
        }

        private void register(Context context) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        }
    }
}
