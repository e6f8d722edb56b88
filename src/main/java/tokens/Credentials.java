package tokens;

/** Credentials that carry a signed token. */
public interface Credentials {

    /** The token's signature, Base64url encoded. */
    String getToken();
}
