/*
 * The two sizes a title badge comes in: small and large.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

enum class TitleBadgeSize { Small, Large }
