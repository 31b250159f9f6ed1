// Stand-in for the maker's encryption library: a failed encryption or decryption.
package com.garnolor.lib.securityutil.encryptionutil.encryption;

public class SecureException extends Exception {

    private static final long serialVersionUID = 1L;

    public SecureException(String message, Throwable cause) {
        super(message, cause);
    }
}
