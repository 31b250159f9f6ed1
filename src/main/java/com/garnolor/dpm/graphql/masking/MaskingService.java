/*
 * Masks secret values by key in properties, maps, single entries or key-value pairs. In the
 * implementation shown, an empty Optional drops the entry from the output.
 */
package com.garnolor.dpm.graphql.masking;

import java.util.Map;
import java.util.Optional;
import java.util.Properties;

import lombok.NonNull;

/**
 * Service for masking secrets in maps and properties.
 *
 */
public interface MaskingService {

    Properties mask(final Properties properties);

    Map<String, String> mask(final Map<String, String> map);

    Optional<Map.Entry<String, String>> mask(final Map.Entry<String, String> entry);

    Optional<String> mask(@NonNull final String key, @NonNull final String value);
}
