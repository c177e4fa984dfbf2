/*
 * Builds image URLs by formatting the ICHEF endpoint template with a width bucket and the original
 * URI, picking the bucket from the configured image sizes.
 */
package bbc.mobile.news.v3.common.images;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

public class MoiraImageChefIdTransformer implements ImageIdTransformerInterface {

    private final EndpointProvider endpointProvider;
    private final ImageConfigurationProvider configProvider;

    MoiraImageChefIdTransformer(EndpointProvider provider, ImageConfigurationProvider imageConfigurationProvider) {
        this.endpointProvider = provider;
        this.configProvider = imageConfigurationProvider;
    }

    private String buildUrl(String uri, final int size) {
        String width = chooseWidthBucket(size);
        String url = endpointProvider.getEndpointHref(EndPointParams.EndPoint.ICHEF);
        // Without an endpoint href the URI is returned unchanged; the template takes the width
        // first, then the URI.
        return url != null ? String.format(url, width, uri) : uri;
    }

    public String transform(String uri, final int size) {
        return buildUrl(uri, size);
    }

    private String chooseWidthBucket(int imageSize) {
        int bucketSize = 0;
        Integer[] imageSizes = configProvider.getImageSizes();
        // Takes the first configured size at least as large as the request, expecting ascending
        // order; e.g. sizes 240, 480, 976 and a request of 500 give 976, a request above all sizes
        // gives the last, and an empty array gives 0.
        for(int size:imageSizes) {
            bucketSize = size;
            if(imageSize <= bucketSize) {
                break;
            }
        }
        return String.valueOf(bucketSize);
    }
}
