package crypto;

import tokens.Credentials;

/** A signing scheme: signs data and checks the signature that credentials carry. Keeps its name alone. */
public abstract class RsaKeyHolder {
    public final String name;

    protected RsaKeyHolder(String name, String unused) {
        this.name = name;
    }

    /** Checks the credentials' signature; throws TokenException when it does not hold. */
    public abstract void validate(Credentials creds);

    /** Signs the two parts together. */
    public abstract byte[] combine(byte[] first, byte[] second);

    /** Signs the data. */
    public abstract byte[] digest(byte[] data);
}
