package uk.co.quarator.smpan.telephony

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import uk.co.quarator.smpan.SMP

/**
 * Pauses the player when a call comes in (the phone rings) or is answered.
 */
internal class IncomingCallReceiver(private val smp: SMP) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK -> smp.pause()
        }
    }
}
