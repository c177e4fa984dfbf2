package uk.co.quarator.smpan.playeradapter

import com.google.android.exoplayer2.C

/** Role flags of an audio track as ExoPlayer's track selection takes them; they combine with `or`. */
enum class TrackRoleFlag(val raw: Int) {
    DEFAULT(C.ROLE_FLAG_MAIN),
    ALTERNATE(C.ROLE_FLAG_ALTERNATE),
    AUDI0DESCRIPTION(C.ROLE_FLAG_DESCRIBES_VIDEO)
}
