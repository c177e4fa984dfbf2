package uk.co.quarator.appcore.renderer.component.byline.datatypes

/**
 * @param onClick The action to perform when the component is clicked.
 * @param onClickLabel Content description text describing the expected action to be taken upon click.
 * @param chevronPosition Where the chevron is placed on the byline.
 */
data class SingleContributorBylineClickData(
    val onClick: () -> Unit,
    val onClickLabel: String,
    val chevronPosition: BylineData.BylineFormat.SingleContributor.ChevronPosition,
)
