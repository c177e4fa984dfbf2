/*
 * Declares an empty search contract with no methods to implement.
 */
package uk.co.quarator.rubik.usecases

interface SearchUseCase {
}
