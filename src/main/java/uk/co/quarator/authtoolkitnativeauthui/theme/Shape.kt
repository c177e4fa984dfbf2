package uk.co.quarator.authtoolkitnativeauthui.theme

import androidx.compose.material3.Shapes

/**
 * The sign-in screens keep Material 3's default corner shapes.
 */
val shapes = Shapes()
