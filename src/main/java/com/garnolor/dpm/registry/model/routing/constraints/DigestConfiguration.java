/*
 * Spring configuration that registers three digest beans: a password encoder factory and a
 * deterministic protobuf Base64 serializer are built on their own, and the message encoder factory
 * is built from both, so Spring creates those two first.
 */
package com.garnolor.dpm.registry.model.routing.constraints;

import com.garnolor.one.dpp.commons.digest.DefaultMessageEncoderFactory;
import com.garnolor.one.dpp.commons.digest.DefaultPasswordEncoderFactory;
import com.garnolor.one.dpp.commons.digest.DeterministicProtobufBase64Serializer;
import com.garnolor.one.dpp.commons.digest.DeterministicProtobufBase64SerializerImpl;
import com.garnolor.one.dpp.commons.digest.MessageEncoderFactory;
import com.garnolor.one.dpp.commons.digest.PasswordEncoderFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration providing message and password encoder factories.
 */
@Configuration
public class DigestConfiguration {

    @Bean
    PasswordEncoderFactory defaultPasswordEncoderFactory() {
        return new DefaultPasswordEncoderFactory();
    }

    @Bean
    DeterministicProtobufBase64Serializer deterministicProtobufSerializerImpl() {
        return new DeterministicProtobufBase64SerializerImpl();
    }

    /**
     * Spring fills both parameters from the container by type, so the serializer and password
     * factory declared above are passed in and shared rather than rebuilt here.
     */
    @Bean
    MessageEncoderFactory defaultMessageEncoderFactory(
            final DeterministicProtobufBase64Serializer deterministicProtobufSerializer,
            final PasswordEncoderFactory passwordEncoderFactory) {
        return new DefaultMessageEncoderFactory(deterministicProtobufSerializer, passwordEncoderFactory);
    }
}
