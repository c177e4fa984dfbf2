/*
 * Adapts MotionLayout's four-callback TransitionListener so that a caller supplies only the
 * callbacks it needs, as lambdas. Each override passes its arguments unchanged to the matching
 * lambda, and any lambda left out defaults to a no-op.
 */
package uk.co.quarator.chrysalis.gallery.util

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Every parameter has a default, so TransitionListenerAdapter(onCompleted = { _, id -> ... })
 * ignores started, change and trigger events.
 */
class TransitionListenerAdapter(
        private val onStarted: (motionLayout: MotionLayout?, startId: Int, endId: Int) -> Unit = { _, _, _ -> },
        private val onChange: (motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) -> Unit = { _, _, _, _ -> },
        private val onCompleted: (motionLayout: MotionLayout?, currentId: Int) -> Unit = { _, _ -> },
        private val onTrigger: (motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) -> Unit = { _, _, _, _ -> }
) : MotionLayout.TransitionListener {

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = onTrigger(motionLayout, triggerId, positive, progress)

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = onChange(motionLayout, startId, endId, progress)

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = onCompleted(motionLayout, currentId)

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = onStarted(motionLayout, startId, endId)

}
