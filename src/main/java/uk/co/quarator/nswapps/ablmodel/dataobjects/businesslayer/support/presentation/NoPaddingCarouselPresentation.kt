/*
 * A Presentation kind without fields, one of those a Carousel's presentation can take.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

data object NoPaddingCarouselPresentation : Presentation
