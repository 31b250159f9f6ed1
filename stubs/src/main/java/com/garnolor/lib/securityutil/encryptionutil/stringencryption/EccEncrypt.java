// Stand-in for the maker's encryption library: elliptic-curve decryption, handed on to BouncyCastle's ECIES.
package com.garnolor.lib.securityutil.encryptionutil.stringencryption;

import java.security.Provider;
import java.security.interfaces.ECPrivateKey;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class EccEncrypt implements AsyncEncrypt {

    private static final Provider PROVIDER = new BouncyCastleProvider();

    @Override
    public byte[] decryptAsym(ECPrivateKey privateKey, byte[] content) throws Exception {
        Cipher cipher = Cipher.getInstance("ECIES", PROVIDER);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(content);
    }
}
