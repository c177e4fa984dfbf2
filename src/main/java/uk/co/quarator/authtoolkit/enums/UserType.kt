/*
 * Signed-in user kinds; UserTypeProvider gives null when signed out.
 */
package uk.co.quarator.authtoolkit.enums

enum class UserType {
    ACCOUNT,
    PROFILE
}
