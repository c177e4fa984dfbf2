package uk.co.quarator.rubik.usecases.model

/**
 * How a destination is presented when its link is opened.
 */
interface Presentation
