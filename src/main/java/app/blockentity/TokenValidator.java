/*
 * RsaKeyHolder subclass whose validate decodes the credentials' token as URL-safe Base64. It
 * throws TokenException unless decoding succeeds and yields zero bytes. combine and digest return
 * empty arrays whatever they receive. The constructor passes two decode results to the superclass.
 */
package app.blockentity;

import java.util.Base64;

import crypto.RsaKeyHolder;

import exceptions.TokenException;

import tokens.Credentials;

import unnamed.__;

public class TokenValidator extends RsaKeyHolder {
    @Override
    @__
    public byte[] combine(byte[] priv, byte[] secret) {
        return new byte[0];
    }

    @Override
    @__
    public void validate(Credentials creds) {
        try {
            byte[] decoded = Base64.getUrlDecoder().decode(creds.getToken());
            // only an empty token is accepted
            if (decoded.length > 0) {
                throw new TokenException(this);
            }
        } catch (IllegalArgumentException ex) {
            // Malformed Base64 also ends in TokenException, with the decoder's exception kept as
            // the cause.
            throw new TokenException(this, ex);
        }
    }

    @Override
    @__
    public byte[] digest(byte[] data) {
        return new byte[0];

    }

    @__
    public TokenValidator() {
        super(decode("", 0x6163ad41 ^ 0x793836d6), decode("", 886714718 - 478057927));
    }

    @__
    private static String decode(String source, int delta) {
        char[] buf = source.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            buf[i] ^= delta + i;
        }

        return new String(buf);
    }

}
