package bbc.mobile.news.v3.common.images;

/**
 * Interface to mark the 3 different classes that can transform an image url into a
 * sized image url. e.g. adding the width to the image path.
 */
interface ImageIdTransformerInterface {
}
