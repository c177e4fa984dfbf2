/*
 * Returns the available image sizes as an Integer array.
 */
package bbc.mobile.news.v3.common.provider;

public interface ImageConfigurationProvider {
    Integer[] getImageSizes();
}
