/*
 * Holds ABL request parameters; type defaults to index when not given.
 */
package uk.co.quarator.rubik.ablinteractor.model

data class ABLParamsConfiguration(val version: String,
                                  val type: String = "index",
                                  val variant: String)
