/*
 * Checks a constraints equivalence that treats the keys named by its supplier as ephemeral. Two
 * constraints that differ only in parts tied to such a key count as equal, while a change to any
 * other capability makes them unequal.
 */
package com.garnolor.dpm.registry.model.routing.constraints.equivalence;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;
import com.garnolor.dpm.registry.model.routing.constraints.Priorities;
import com.garnolor.dpm.registry.model.routing.constraints.Requirements;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.ValueCapability;
import com.garnolor.dpm.registry.model.routing.constraints.priorities.Priority;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class EphemeralsIgnoringConstraintsEquivalenceTest {

    /**
     * The supplier names load as the only ephemeral key.
     */
    private final ConstraintsEquivalence equivalence = new EphemeralsIgnoringConstraintsEquivalence(() -> Set.of("load"));

    @Test
    void ignoresEphemeralKeysButSeesARealChange() {
        Constraints engine = Constraints.of(Requirements.none(),
                Priorities.of(Priority.of(Priority.Component.natural("load", Capability::toInteger))),
                Capabilities.of(Map.of("gpu", ValueCapability.of(true), "load", ValueCapability.of(1))));
        // Differs from engine only through load: it adds a requirement on load, replaces the
        // priority that ranks by load with an empty one, and sets load to 7 instead of 1.
        Constraints reloaded = Constraints.of(Requirements.of("load", ValueRequirement.of(3)),
                Priorities.of(Priority.of(List.of())),
                Capabilities.of(Map.of("gpu", ValueCapability.of(true), "load", ValueCapability.of(7))));
        // Keeps engine's priorities and load value but flips gpu from true to false.
        Constraints changed = Constraints.of(Requirements.none(), engine.getPriorities(),
                Capabilities.of(Map.of("gpu", ValueCapability.of(false), "load", ValueCapability.of(1))));

        assertThat(equivalence.areEqual(engine, reloaded)).isTrue();
        assertThat(equivalence.areEqual(engine, changed)).isFalse();
    }
}
