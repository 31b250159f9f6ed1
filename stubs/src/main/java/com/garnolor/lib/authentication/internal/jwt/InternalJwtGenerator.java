// Stand-in for the maker's sign-in library: makes the unsigned JWTs that services send each other.
package com.garnolor.lib.authentication.internal.jwt;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class InternalJwtGenerator {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();

    private final String issuer;
    private final Duration expiration;
    private final Duration streamingExpiration;

    public String generate() {
        return token(expiration, new LinkedHashMap<>());
    }

    public String generateForStreaming() {
        return token(streamingExpiration, new LinkedHashMap<>());
    }

    public String generate(String id, String username, Collection<String> roles) {
        return token(expiration, user(id, username, roles));
    }

    public String generateForStreaming(String id, String username, Collection<String> roles) {
        return token(streamingExpiration, user(id, username, roles));
    }

    private static Map<String, Object> user(String id, String username, Collection<String> roles) {
        Map<String, Object> claims = new LinkedHashMap<>();
        claims.put("sub", id);
        claims.put("preferred_username", username);
        claims.put("roles", roles);
        return claims;
    }

    private String token(Duration lifetime, Map<String, Object> claims) {
        Instant now = Instant.now();
        claims.put("iss", issuer);
        claims.put("iat", now.getEpochSecond());
        claims.put("exp", now.plus(lifetime).getEpochSecond());
        return encode(Map.of("alg", "none", "typ", "JWT")) + "." + encode(claims) + ".";
    }

    private static String encode(Map<String, Object> json) {
        try {
            return ENCODER.encodeToString(MAPPER.writeValueAsString(json).getBytes(StandardCharsets.UTF_8));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
