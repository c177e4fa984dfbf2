/*
 * Member-less marker type that SMPContentMetadata implements to count as media metadata.
 */
package bbc.mobile.news.v3.model.content

interface MediaContentMetadata
