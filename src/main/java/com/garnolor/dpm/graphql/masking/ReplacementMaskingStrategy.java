package com.garnolor.dpm.graphql.masking;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Default masking strategy. Provides a mask instead of an actual value.
 *
 * <pre>
 * garnolor.one.graphql.masking:
 *     mask: "•••••"
 *     ...
 * </pre>
 */
@Component("replacement")
class ReplacementMaskingStrategy implements MaskingStrategy {

    private final String mask;

    public ReplacementMaskingStrategy(@Value("${garnolor.one.graphql.masking.mask:•••••}") String mask) {
        this.mask = mask;
    }

    @Override
    public Optional<String> mask(final String key, final String value) {
        // Every listed key gets the same mask regardless of its value, so neither the length nor
        // the content of the secret shows.
        return Optional.of(mask);
    }
}
