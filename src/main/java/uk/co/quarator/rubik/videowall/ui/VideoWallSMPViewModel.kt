/*
 * Owns the view model's single SMP player, built with a share plugin that reports back to this
 * object. Share clicks arrive as FragmentManagers and are republished through a PublishSubject,
 * which only reaches observers subscribed at that moment. The player is stopped when the view
 * model is cleared.
 */
package uk.co.quarator.rubik.videowall.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory
import uk.co.quarator.rubik.videowall.smp.media.SmpSharePlugin
import uk.co.quarator.smpan.SMP

class VideoWallSMPViewModel @Inject constructor(smpFactory: SMPFactory): ViewModel(), SmpSharePlugin.OnShareClickListener {
    private val fragmentManagerSubject = PublishSubject.create<FragmentManager>()

    val smp: SMP = smpFactory.createSmp(SmpSharePlugin.Factory(this))
    val fragmentManagerObservable: Observable<FragmentManager>
        get() {
            return fragmentManagerSubject
        }

    override fun onShare(fragmentManager: FragmentManager?) {
        // A null manager is dropped, so observers only ever receive non-null values.
        fragmentManager?.let {
            fragmentManagerSubject.onNext(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        smp.stop()
    }
}
