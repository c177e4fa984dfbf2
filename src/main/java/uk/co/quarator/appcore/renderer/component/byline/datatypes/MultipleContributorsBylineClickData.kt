package uk.co.quarator.appcore.renderer.component.byline.datatypes

/**
 * Data associated with the clickable behaviour of a multiple contributors byline.
 *
 * @param onClick The action to perform when the component is clicked.
 * @param onClickLabel Content description text describing the expected action to be taken upon click.
 */
data class MultipleContributorsBylineClickData(
    val onClick: () -> Unit,
    val onClickLabel: String,
)
