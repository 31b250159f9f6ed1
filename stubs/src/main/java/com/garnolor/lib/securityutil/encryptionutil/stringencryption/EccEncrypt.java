// Stand-in for the maker's encryption library: elliptic-curve decryption.
package com.garnolor.lib.securityutil.encryptionutil.stringencryption;

import java.security.interfaces.ECPrivateKey;

public class EccEncrypt implements AsyncEncrypt {

    @Override
    public byte[] decryptAsym(ECPrivateKey privateKey, byte[] content) throws Exception {
        throw new UnsupportedOperationException("EC decryption is not written yet");
    }
}
