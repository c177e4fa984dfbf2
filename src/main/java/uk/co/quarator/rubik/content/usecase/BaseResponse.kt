package uk.co.quarator.rubik.content.usecase

/**
 * What fetching content gives: the content itself, or a link it resolves to.
 */
abstract class BaseResponse
