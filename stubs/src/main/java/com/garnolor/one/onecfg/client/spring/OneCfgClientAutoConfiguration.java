// Stand-in for the maker's configuration client: the service's EC private key, read from the PKCS#8 file that
// onecfg.private-key-file names (PEM or DER), or made fresh at start when none is set.
package com.garnolor.one.onecfg.client.spring;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class OneCfgClientAutoConfiguration {

    @Bean
    @CSPrivateKey
    public Key csPrivateKey(@Value("${onecfg.private-key-file:}") String privateKeyFile) throws Exception {
        if (privateKeyFile.isEmpty()) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair().getPrivate();
        }
        byte[] content = Files.readAllBytes(Path.of(privateKeyFile));
        String text = new String(content, StandardCharsets.US_ASCII);
        if (text.contains("-----BEGIN")) {
            content = Base64.getMimeDecoder().decode(text.replaceAll("-----[^-]+-----", ""));
        }
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(content);
        return KeyFactory.getInstance("EC").generatePrivate(spec);
    }
}
