/*
 * Groups content, layout, image and optional video-package settings, passport categories and a
 * compact-mode flag into one value.
 */
package bbc.mobile.news.trevorindexinteractor.model

data class IndexConfig(
        val content: ContentConfig,
        val layout: LayoutConfig,
        val image: ImageConfig,
        val videoPackage: VideoPackageConfig?,
        val passportCategory: List<String>,
        val isCompactMode: Boolean,
)
