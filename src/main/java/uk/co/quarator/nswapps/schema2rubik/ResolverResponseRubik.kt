package uk.co.quarator.nswapps.schema2rubik

import uk.co.quarator.rubik.content.link.Link

/**
 * A resolved link in the form the rubik screens read: where the link leads and how it opens,
 * instead of a page of content.
 */
data class ResolverResponseRubik(val resolvedLink: Link) : RubikBaseResponse()
