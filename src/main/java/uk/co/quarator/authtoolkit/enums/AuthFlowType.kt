package uk.co.quarator.authtoolkit.enums

/**
 * Represents the different types of authentication the app currently supports:
 * Authentication via the User's installed Partner Application or App Links,
 * via a Custom Tab with Federated Authentication,
 * or as a fallback a Browser Intent.
 */
enum class AuthFlowType {
    /**
     * Authentication is carried out by using the User's installed Partner Application,
     * or using Android App Links smooth handover.
     */
    ONETAP,

    /**
     * Authentication is carried out using a Custom Tab.
     */
    FEDERATED,

    /**
     * Authentication is carried out using a Browser Intent.
     */
    FALLBACK,
}
