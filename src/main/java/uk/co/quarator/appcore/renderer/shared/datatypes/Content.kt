package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * A model the renderer draws as one cell. Each model carries its own outer spacing in the form
 * its cell takes (horizontal and vertical, or top and bottom).
 */
interface Content
