package exceptions;

/**
 * The refresh token was revoked by the sign-in service; the user has to sign in again.
 */
public class TokenRevokedException extends Exception {
    public TokenRevokedException(String message) {
        super(message);
    }
}
