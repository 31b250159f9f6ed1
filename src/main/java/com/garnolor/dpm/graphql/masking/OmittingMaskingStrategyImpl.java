package com.garnolor.dpm.graphql.masking;

import java.util.Optional;

import lombok.NoArgsConstructor;

import org.springframework.stereotype.Component;

/**
 * Masking implementation that only omits values from the output.
 *
 */
@NoArgsConstructor
@Component("omitting")
class OmittingMaskingStrategyImpl implements MaskingStrategy {

    @Override
    public Optional<String> mask(final String key, final String value) {
        // Always empty, so masked keys disappear entirely from masked maps and properties.
        return Optional.empty();
    }
}
