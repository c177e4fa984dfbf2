package uk.co.quarator.appcore.renderer.internal.appcoretheme.adaptive

/**
 * This class provides functions to calculate:
 * - The number of expanded breakpoints for the current device width.
 * - The number of expanded breakpoints for the default device width.
 * - Whether the current device screen width exceeds the expanded breakpoint
 */
public object BreakpointUtils {

    /**
     * Compute the ratio of the screen width to the expanded breakpoint.
     */
    public fun computeRatio(screenWidth: Float, expandedBreakpoint: Float): Float {
        // Float division, so a zero breakpoint yields Infinity or NaN rather than throwing.
        return screenWidth / expandedBreakpoint
    }

    /**
     * Builds the [BreakpointRatios] instance for the given screen width.
     * And also, whether the device screen is wider than the expanded threshold.
     */
    public fun buildBreakpointRatios(screenWidth: Float, expandedBreakpoint: Float): BreakpointRatios {
        // Adjustment is enabled by the fixed 425dp threshold, not by expandedBreakpoint, so the
        // two can disagree.
        return BreakpointRatios(
            computeRatio(BreakpointRatios.meanDefaultScreenWidth, expandedBreakpoint),
            computeRatio(screenWidth, expandedBreakpoint),
            screenWidth > BreakpointRatios.expandedThreshold,
        )
    }

    /**
     * Checks whether the screen already surpasses the expanded breakpoint.
     */
    public fun isCurrentDeviceScreenExpanded(screenWidth: Int, expandedBreakpoint: Int): Boolean {
        // Strictly greater, so a width equal to the breakpoint is not expanded.
        return screenWidth > expandedBreakpoint
    }

}
