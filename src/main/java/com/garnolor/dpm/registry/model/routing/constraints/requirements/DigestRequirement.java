/*
 * Holds a digest string and an encoder, and leaves matching to the capability through
 * capability.matches(this), so each capability type decides how the digest is checked. It refers
 * to nothing, so resolve returns it unchanged.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.Value;

import org.springframework.security.crypto.password.PasswordEncoder;

@Value
@Builder
@AllArgsConstructor(staticName = "of")
public class DigestRequirement implements Requirement {

    @NonNull
    String digest;
    /**
     * Excluded from equality, so two requirements with the same digest but different encoders are
     * equal.
     */
    @NonNull
    @EqualsAndHashCode.Exclude
    PasswordEncoder encoder;

    @Override
    public boolean isMatchedBy(final Capability capability) {
        return capability.matches(this);
    }

    @Override
    public Requirement resolve(final Capabilities capabilities) {
        return this;
    }

    @Override
    public String toString() {
        return "(#" + this.digest + "#)";
    }
}
