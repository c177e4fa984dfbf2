package uk.co.quarator.authtoolkit.enums

/**
 * Represents the different types of authentication the app currently supports:
 * Authentication via the User's installed Partner Application or App Links,
 * via a Custom Tab with Federated Authentication,
 * or as a fallback a Browser Intent.
 */
enum class AuthFlowType(
    /** The page the flow's screen reports its views under (".page" is appended). */
    val pageName: String,
    /** The flow's short name in journey events (event_subcategory, item names). */
    val groupName: String
) {
    /**
     * Authentication is carried out by using the User's installed Partner Application,
     * or using Android App Links smooth handover.
     */
    ONETAP("id.signin.onetap", "onetap"),

    /**
     * Authentication is carried out using a Custom Tab.
     */
    FEDERATED("id.signin.federated", "federated"),

    /**
     * Authentication is carried out using a Browser Intent.
     */
    FALLBACK("id.signin.fallback", "fallback"),

    /** Registration in a Custom Tab. */
    FEDERATED_REGISTRATION("id.register.federated", "federated-registration"),

    /** Registration in the fallback web view. */
    FALLBACK_REGISTRATION("id.register.fallback", "fallback-registration"),

    /** The toolkit's own (native) sign-in form. */
    NATIVE("id.signin.native", "native"),

    /** The native form's help page. */
    NATIVE_HELP("id.signin.native.help", "native-help"),

    /** The native form's register page. */
    NATIVE_REGISTER("id.signin.native.register", "native-register"),

    /** Sign-in with another app's shared sign-in (auto sign-in). */
    AUTOMATIC("id.signin.automatic", "automatic"),

    /** The dialog asking whether to share sign-in with the user's other apps. */
    AUTOMATIC_DIALOG("id.signin.automatic.dialog", "automatic-dialog"),
}
