/*
 * The kinds of title badge there are: Live and Breaking.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

enum class TitleBadgeType { Live, Breaking }
