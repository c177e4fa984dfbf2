package uk.co.quarator.chrysalis.gallery.util

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Each callback defaults to a no-op lambda, so callers pass only the events they handle by name
 * and the rest are ignored.
 */
class TransitionListenerAdapter(
        private val onStarted: (p0: MotionLayout?, startId: Int, endId: Int) -> Unit = { _, _, _ -> },
        private val onChange: (p0: MotionLayout?, startId: Int, endId: Int, progress: Float) -> Unit = { _, _, _, _ -> },
        private val onCompleted: (p0: MotionLayout?, currentId: Int) -> Unit = { _, _ -> },
        private val onTrigger: (p0: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) -> Unit = { _, _, _, _ -> }
) : MotionLayout.TransitionListener {

    override fun onTransitionTrigger(p0: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = onTrigger(p0, triggerId, positive, progress)

    override fun onTransitionChange(p0: MotionLayout?, startId: Int, endId: Int, progress: Float) = onChange(p0, startId, endId, progress)

    override fun onTransitionCompleted(p0: MotionLayout?, currentId: Int) = onCompleted(p0, currentId)

    override fun onTransitionStarted(p0: MotionLayout?, startId: Int, endId: Int) = onStarted(p0, startId, endId)

}
