package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

/**
 * Breakpoint ratios used to determine whether an adaptive layout
 * should display a different number of visible children.
 */
data class BreakpointRatios(
    public val numberOfExpandedBreakpointsInDefaultDeviceWidths: Float = 0.6566667f,
    val numberOfExpandedBreakpointsInCurrentScreenWidth: Float =
        numberOfExpandedBreakpointsInDefaultDeviceWidths,
    val shouldBeAdjusted: Boolean = false,
) {

    companion object {
        // breakpoint value representing the threshold between  mobile and large screens.
        // eg. a device with a screen width wider than 425dp is considered to be a large screen
        const val expandedThreshold = 425f

        // reference width of a default device screen.
        const val meanDefaultScreenWidth = 394f
    }

    /**
     * Without adjustment the input count passes through unchanged, which is the case for
     * default-constructed ratios.
     */
    fun adjustedVisibleChildren(defaultVisibleChildren: Float): Float {
        return if (shouldBeAdjusted) {
            // Scales by current over default ratio. When built by buildBreakpointRatios the
            // breakpoint cancels: 3 children at 788dp become 3 * 788 / 394 = 6.
            val ratio = defaultVisibleChildren / numberOfExpandedBreakpointsInDefaultDeviceWidths
            ratio * numberOfExpandedBreakpointsInCurrentScreenWidth
        } else {
            defaultVisibleChildren
        }
    }

}
