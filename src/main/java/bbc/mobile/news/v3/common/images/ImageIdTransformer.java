/*
 * Routes an image URL to one of three sizing strategies: recipe URLs, bundled asset URLs, and
 * otherwise the endpoint-based transformer.
 */
package bbc.mobile.news.v3.common.images;

public final class ImageIdTransformer {

    private final MoiraImageChefIdTransformer moiraTransformer;
    private final ImagesImageChefIdTransformer imagesTransformer;
    private final AssetImageIdTransformer assetTransformer;

    public ImageIdTransformer(MoiraImageChefIdTransformer moiraTransformer,
                       ImagesImageChefIdTransformer imagesTransformer,
            AssetImageIdTransformer assetTransformer) {
        this.moiraTransformer = moiraTransformer;
        this.imagesTransformer = imagesTransformer;
        this.assetTransformer = assetTransformer;
    }

    public String transform(String imageUrl, final int size) {
        // Null input returns null before any transformer sees it.
        if (imageUrl == null) return null;
        // The recipe check runs first, so a URL holding both "$recipe" and an asset placeholder is
        // handled as a recipe.
        if (imagesTransformer.isRecipeUrl(imageUrl)) {
            return imagesTransformer.withRecipeSize(imageUrl, size);
        } else if (assetTransformer.isAssetUrl(imageUrl)) {
            return assetTransformer.withSize(imageUrl, size);
        } else {
            return moiraTransformer.transform(imageUrl, size);
        }
    }

}
