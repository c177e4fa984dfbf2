package uk.co.quarator.appcore.renderer.component.gama.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/** An advert slot of one of the standard sizes. */
data class GamaData(val slot: Slot) : Content {
    /** The slot's size in dp. */
    enum class Slot(val width: Int, val height: Int) {
        Banner(320, 50),
        Leaderboard(728, 90),
        Mpu(300, 250),
    }
}
