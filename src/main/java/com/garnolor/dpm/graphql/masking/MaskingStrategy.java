package com.garnolor.dpm.graphql.masking;

import java.util.Optional;

import lombok.NonNull;

/**
 * SPI for configured masking strategies.
 *
 * <pre>
 * garnolor.one.graphql.masking:
 *     strategy: &lt;foo&gt;
 *     ...
 * </pre>
 */
interface MaskingStrategy {

    /**
     * @return {@link Optional#empty} or a masked value
     */
    Optional<String> mask(@NonNull final String key, @NonNull final String value);

}
