package exceptions;

import crypto.RsaKeyHolder;

/** A token whose signature does not hold under the scheme. */
public class TokenException extends RuntimeException {

    public TokenException(RsaKeyHolder holder) {
        this(holder, null);
    }

    public TokenException(RsaKeyHolder holder, Throwable cause) {
        super(holder.name, cause);
    }
}
