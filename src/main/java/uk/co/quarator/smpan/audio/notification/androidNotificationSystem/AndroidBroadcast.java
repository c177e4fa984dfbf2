/*
 * Receives the notification's action and delete broadcasts and passes the event name carried under
 * EVENT_KEY to a single observer. register stores the observer and asks the registrar to listen
 * for both action strings. unregister detaches the receiver.
 */
package uk.co.quarator.smpan.audio.notification.androidNotificationSystem;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class AndroidBroadcast extends BroadcastReceiver implements NotificationSystemImpl.BroadcastInterface {

    public static final String BROADCAST_INTENT_ACTION = "BROADCAST_INTENT_ACTION";
    public static final String BROADCAST_INTENT_DELETE = "BROADCAST_INTENT_DELETE";
    public static final String EVENT_KEY = "EVENT_KEY";

    public BroadcastObserver observer;
    public BroadcastReceiverRegistrar registrar;

    public AndroidBroadcast(BroadcastReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Other actions are ignored. Both accepted actions forward the same extra, so the observer
        // tells CANCEL apart from PAUSE or PLAY by the value alone.
        if (BROADCAST_INTENT_ACTION.equals(action) || BROADCAST_INTENT_DELETE.equals(action)){
            String actionValue = intent.getStringExtra(EVENT_KEY);
            observer.action(actionValue);
        }


    }

    @Override
    public void register(BroadcastObserver o) {
        // The observer is set before registering, so a broadcast that arrives right after
        // registration already has a target.
        this.observer = o;
        List<String> actions = new ArrayList<>();
        actions.add(BROADCAST_INTENT_ACTION);
        actions.add(BROADCAST_INTENT_DELETE);
        registrar.register(this, actions);
    }

    @Override
    public void unregister() {
        registrar.unregister(this);
    }
}
