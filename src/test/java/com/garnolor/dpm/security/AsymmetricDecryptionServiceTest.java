/*
 * Starts the application with a freshly generated EC private key. The key is written to a
 * temporary DER file, and the file's path is set as the key file property before the context
 * starts. The test checks that the decryption service opens data encrypted with ECIES for the
 * matching public key and rejects bytes that are not such a ciphertext. A separate test builds the
 * service directly with an RSA key and expects the constructor to refuse it.
 */
package com.garnolor.dpm.security;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.garnolor.dpm.application.Application;
import com.garnolor.lib.securityutil.encryptionutil.encryption.SecureException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "grpc.server.port=0")
class AsymmetricDecryptionServiceTest {

    /**
     * Static because the property source method is static and runs before the context exists; the
     * test later reads the public half from it.
     */
    private static KeyPair keyPair;

    @Autowired
    private AsymmetricDecryptionService decryptionService;

    @DynamicPropertySource
    static void privateKeyFile(DynamicPropertyRegistry registry) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        keyPair = generator.generateKeyPair();
        Path file = Files.createTempFile("dpm-key", ".der");
        file.toFile().deleteOnExit();
        // getEncoded gives the private key's PKCS#8 DER form, which is what the file holds.
        Files.write(file, keyPair.getPrivate().getEncoded());
        registry.add("onecfg.private-key-file", file::toString);
    }

    @Test
    void decryptsWhatWasEncryptedForTheConfiguredKey() throws Exception {
        // Bouncy Castle is handed directly to getInstance, so no global provider registration is
        // needed.
        Cipher cipher = Cipher.getInstance("ECIES", new BouncyCastleProvider());
        cipher.init(Cipher.ENCRYPT_MODE, keyPair.getPublic());
        byte[] encrypted = cipher.doFinal("secret".getBytes(StandardCharsets.UTF_8));

        assertThat(decryptionService.decrypt(encrypted)).asString(StandardCharsets.UTF_8).isEqualTo("secret");
        // Three bytes cannot form a valid ciphertext, and the service reports this as a
        // SecureException.
        assertThatThrownBy(() -> decryptionService.decrypt(new byte[] { 1, 2, 3 })).isInstanceOf(SecureException.class);
    }

    @Test
    void refusesAKeyThatIsNotEc() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Only the key's algorithm matters for this check.
        generator.initialize(1024);
        assertThatThrownBy(() -> new AsymmetricDecryptionService(generator.generateKeyPair().getPrivate()))
                .isInstanceOf(IllegalArgumentException.class);
    }
}
