package uk.co.quarator.rubik.usecases.model

/**
 * How the URL of an image is sized for the view that shows it.
 */
interface ImageSizingMethod
