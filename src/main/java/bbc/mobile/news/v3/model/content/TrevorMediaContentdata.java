/*
 * Empty class whose only role is to implement MediaContentMetadata.
 */
package bbc.mobile.news.v3.model.content;

public class TrevorMediaContentdata implements MediaContentMetadata{
}
