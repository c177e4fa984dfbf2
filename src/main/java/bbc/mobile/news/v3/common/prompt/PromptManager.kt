/*
 * Decides which prompt event to emit when the index is shown, and publishes it as an integer on a
 * PublishSubject. The decision uses PromptRepository's stored state and whether the user follows
 * anything. Callers must subscribe through getPromptEvents before calling
 * possiblyShowPromptOnIndex, because a PublishSubject does not replay earlier events.
 */
package bbc.mobile.news.v3.common.prompt

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class PromptManager(private val promptRepo: PromptRepository) {

    /**
     * Emissions 0 and 1 come from the io-scheduled callback, so subscribers may receive them on a
     * background thread.
     */
    private val promptSubject = PublishSubject.create<Int>()

    fun suppressPrompts() {
        promptRepo.resetPromptState()
    }

    fun possiblyShowPromptOnIndex() {
        if (!promptRepo.shouldShowPushPrompt()) {
            if (promptRepo.wasHintShownRecently() || promptRepo.isPromptShown(PromptRepository.HINT_MY_NEWS)) {
                return
            }

            promptRepo.getPersonalisedSingle()
                    .subscribeOn(Schedulers.io())
                    .subscribe(Consumer { personalised ->
                        if (!promptRepo.isFreshInstall() && personalised && promptRepo.isNavigationEnabled()) {
                            promptSubject.onNext(0)
                            return@Consumer
                        }

                        if (!personalised) {
                            promptSubject.onNext(1)
                        }

                    }, Consumer { it.printStackTrace() })
        } else {
            // Reached only when shouldShowPushPrompt is true; it emits synchronously on the
            // calling thread and skips every hint check.
            promptSubject.onNext(4)
        }
    }

    fun getPromptEvents(): Observable<Int> = promptSubject

    fun markPromptShown(promptTag: String, isHint: Boolean) {
        promptRepo.markPromptShown(promptTag, isHint)
    }

    fun setFreshInstall(freshInstall: Boolean) {
        promptRepo.setFreshInstall(freshInstall)
    }
}
