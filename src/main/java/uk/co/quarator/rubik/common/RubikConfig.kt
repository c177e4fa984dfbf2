/*
 * Holds a single fixed flag, enabled, which is always false.
 */
package uk.co.quarator.rubik.common

object RubikConfig {

  val enabled: Boolean = false

}
