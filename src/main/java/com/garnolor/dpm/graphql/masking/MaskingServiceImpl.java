/*
 * Applies the chosen strategy only to keys in a configured set and passes every other value
 * through. Properties and maps are reduced entry by entry to the single-pair method, and entries
 * whose masked value is empty are left out of the unmodifiable result.
 */
package com.garnolor.dpm.graphql.masking;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class MaskingServiceImpl implements MaskingService {

    private final MaskingStrategy maskingStrategy;
    private final Set<String> maskedKeys;

    public MaskingServiceImpl(
            @NonNull final MaskingStrategy maskingStrategy,
            @Value("#{'${garnolor.one.graphql.masking.keys:}'.split(',')}") @NonNull final Collection<String> maskedKeys) {

        this.maskingStrategy = maskingStrategy;
        // Keys come from the comma-separated masking.keys property without trimming, so "a, b"
        // yields the keys "a" and " b". Duplicates collapse into one.
        this.maskedKeys = Set.copyOf(maskedKeys);
    }

    @Override
    public Properties mask(final Properties properties) {
        // The cast treats all keys and values as strings, so a non-string entry fails with
        // ClassCastException when it is masked.
        return MapUtils.toProperties(mask(toTypedMap(properties)));
    }

    private static Map<String, String> toTypedMap(final Properties properties) {

        @SuppressWarnings("unchecked")
        final Map<String, String> rawProperties = (Map) properties;
        return rawProperties;
    }

    @Override
    public Map<String, String> mask(final Map<String, String> map) {
        // With keys {password}, {user=a, password=p} becomes {user=a, password=•••••} under
        // replacement and {user=a} under omitting.
        return map.entrySet().stream()
                .map(this::mask)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toUnmodifiableMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    @Override
    public Optional<Map.Entry<String, String>> mask(final Map.Entry<String, String> entry) {
        return mask(entry.getKey(), entry.getValue())
                .map(v -> new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), v));
    }

    @Override
    public Optional<String> mask(@NonNull final String key, @NonNull final String value) {
        return maskedKeys.contains(key) ? maskingStrategy.mask(key, value) : Optional.of(value);
    }
}
