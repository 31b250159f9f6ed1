// Stand-in for the maker's encryption library: asymmetric decryption.
package com.garnolor.lib.securityutil.encryptionutil.stringencryption;

import java.security.interfaces.ECPrivateKey;

public interface AsyncEncrypt {
    byte[] decryptAsym(ECPrivateKey privateKey, byte[] content) throws Exception;
}
