package uk.co.quarator.appcore.renderer.shared.datatypes

/** How a cell takes up the space its parent offers. */
enum class Behaviour { WrapContent, ExpandHorizontally, ExpandFully }
