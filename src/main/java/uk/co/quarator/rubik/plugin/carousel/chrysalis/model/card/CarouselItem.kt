/*
 * Marker type for anything a carousel can hold; it declares no members.
 */
package uk.co.quarator.rubik.plugin.carousel.chrysalis.model.card

interface CarouselItem
