/*
 * Represents a capability known only by a stored digest, which is checked through a Spring
 * Security PasswordEncoder. Only value requirements can succeed: the requirement's value is turned
 * to text and tested against the digest. Pattern, interval and digest requirements are rejected,
 * and the numeric and boolean conversions give null.
 */
package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Resource digest capability.
 *
 */

@Value
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class DigestCapability implements Capability {

    @NonNull
    String digest;

    /**
     * Excluded from equality, so two instances with the same digest are equal whatever encoder
     * they carry.
     */
    @NonNull
    @EqualsAndHashCode.Exclude
    PasswordEncoder encoder;

    public static DigestCapability of(@NonNull final String digest, @NonNull final PasswordEncoder encoder) {
        return new DigestCapability(digest, encoder);
    }

    @Override
    public final <U> boolean matches(@NonNull final ValueRequirement<U> requirement) {
        // PasswordEncoder.matches takes the raw text first and the stored encoded form second; the
        // digest is compared through the encoder and is never decoded here.
        return this.encoder.matches(requirement.getValue().toString(), digest);
    }

    @Override
    public final boolean matches(@NonNull final PatternRequirement requirement) {
        return false;
    }

    @Override
    public final <U extends Comparable<? super U>> boolean matches(@NonNull final IntervalRequirement<U> requirement) {
        return false;
    }

    @Override
    public boolean matches(@NonNull final DigestRequirement requirement) {
        return false;
    }

    @Override
    public Long toLong() {
        return null;
    }

    @Override
    public Integer toInteger() {
        return null;
    }

    @Override
    public Double toDouble() {
        return null;
    }

    @Override
    public Float toFloat() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return null;
    }

    /**
     * The only conversion that yields a value, returning the stored digest as it is.
     */
    @Override
    public String toText() {
        return this.digest;
    }

    @Override
    public String toString() {
        // Wraps the digest in (# and #) for display.
        return "(#" + digest + "#)";
    }

}
