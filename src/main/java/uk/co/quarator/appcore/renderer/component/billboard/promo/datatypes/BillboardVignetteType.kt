package uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes

/** Whether the billboard's picture is darkened under its text. */
enum class BillboardVignetteType { WithVignette, WithoutVignette }
