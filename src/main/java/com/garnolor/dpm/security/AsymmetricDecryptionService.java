/*
 * Decrypts byte content with an elliptic-curve private key injected under the CSPrivateKey
 * qualifier, delegating the actual decryption to an AsyncEncrypt instance. Either constructor
 * fixes the key and encryptor once, and every decrypt call reuses both.
 */
package com.garnolor.dpm.security;

import com.garnolor.lib.securityutil.encryptionutil.encryption.SecureException;
import com.garnolor.lib.securityutil.encryptionutil.stringencryption.AsyncEncrypt;
import com.garnolor.lib.securityutil.encryptionutil.stringencryption.EccEncrypt;
import com.garnolor.one.onecfg.client.spring.CSPrivateKey;
import com.garnolor.one.plugin.Spi;

import java.security.Key;
import java.security.interfaces.ECPrivateKey;

import lombok.NonNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Spi
public class AsymmetricDecryptionService {

    @NonNull
    private final ECPrivateKey privateKey;
    @NonNull
    private final AsyncEncrypt encryptor;

    @Autowired
    public AsymmetricDecryptionService(@CSPrivateKey @NonNull Key csPrivateKey) {
        // Any key that is not an ECPrivateKey is rejected here, so construction fails before
        // decrypt can ever run with an unusable key.
        if(!(csPrivateKey instanceof ECPrivateKey)) {
            throw new IllegalArgumentException("Unsupported implementation of the private key provided; elliptic curve (EC) required!");
        }

        this.privateKey = (ECPrivateKey) csPrivateKey;
        this.encryptor = new EccEncrypt();
    }

    /**
     * Package-private: takes a key already typed as EC plus any AsyncEncrypt, so no instanceof
     * check is needed.
     */
    AsymmetricDecryptionService(@NonNull ECPrivateKey privateKey, @NonNull AsyncEncrypt encryptor) {
        this.privateKey = privateKey;
        this.encryptor = encryptor;
    }

    /**
     * Decrypts the encrypted content using the EC private key assigned to this instance of the decryption service.
     *
     * @param content content to be decrypted
     *
     * @throws SecureException When the decryption could not be performed.
     */
    public byte[] decrypt(byte[] content) throws SecureException {
        try {
            return encryptor.decryptAsym(privateKey, content);
        } catch(Exception e) {
            // Every exception, including unchecked ones, is wrapped with its cause kept, so
            // callers handle only SecureException.
            throw new SecureException("Failed to decrypt the content using the private key assigned to this instance.", e);
        }
    }
}
