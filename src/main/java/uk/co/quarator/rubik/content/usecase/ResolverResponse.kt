/*
 * A BaseResponse carrying a single resolved Link and nothing else.
 */
package uk.co.quarator.rubik.content.usecase

import uk.co.quarator.rubik.content.link.Link

data class ResolverResponse(
        val resolvedLink: Link
): BaseResponse()
