/*
 * Unit test of the engine picker's back-off for disconnected engines, with the registry and clock
 * mocked. pickAfter moves a fake clock forward and asks for the next engine due for a check, so
 * the test can step through exact times. The check period starts at the configured interval and
 * doubles up to the configured maximum. It starts over once the registry returns the engine with
 * new registration fields.
 */
package com.garnolor.dpm.registry.statuschecker;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garnolor.dpm.common.Time;
import com.garnolor.dpm.registry.EngineRegistryConfigurationProperties;
import com.garnolor.dpm.registry.EngineRegistryService;
import com.garnolor.dpm.registry.model.Engine;
import com.garnolor.dpm.registry.model.EngineAddress;
import com.garnolor.dpm.registry.model.routing.constraints.Constraints;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class EnginePickerTest {

    private final EngineRegistryService registry = mock(EngineRegistryService.class);
    private final Time time = mock(Time.class);
    /**
     * Advanced only by pickAfter, so each call's argument is a step in seconds from the previous
     * pick.
     */
    private OffsetDateTime now = OffsetDateTime.now();

    @Test
    void backsOffDisconnectedEngineUntilItRegistersAgain() {
        EngineRegistryConfigurationProperties configuration = new EngineRegistryConfigurationProperties();
        configuration.setCheckDisconnectedInterval(Duration.ofSeconds(10));
        configuration.setCheckDisconnectedIntervalMax(Duration.ofSeconds(60));
        EnginePicker picker = new EnginePicker(registry, time, configuration);
        Engine engine = new Engine(new EngineAddress("localhost", 1), UUID.randomUUID(), Constraints.none(), Engine.Status.DISCONNECTED);
        when(registry.getEngines()).thenReturn(List.of(engine));

        // At the start the engine is due at once.
        assertThat(pickAfter(picker, 0)).isSameAs(engine);
        // the period starts at 10 s and doubles up to the 60 s maximum
        for (long period : new long[] { 10, 20, 40, 60, 60 }) {
            // With the last pick at t, the engine is not due at t + period − 1 but is due at t +
            // period, so picks land at 10, 30, 70, 130 and 190 seconds.
            assertThat(pickAfter(picker, period - 1)).isNull();
            assertThat(pickAfter(picker, 1)).isSameAs(engine);
        }

        // registering again restarts the back-off: due at once, then after 10 s
        Engine registered = new Engine(engine.getAddress(), engine.getId(), Constraints.none(), Engine.Status.DISCONNECTED,
                null, null, true, engine.getCreatedTime(), now);
        // Same id and address; only the trailing fields differ, the last being the current fake
        // time.
        when(registry.getEngines()).thenReturn(List.of(registered));
        // Due one second later although 60 s have not passed; the period is then back to 10 s, so
        // nothing is due 9 s later and the engine is due on the next second.
        assertThat(pickAfter(picker, 1)).isSameAs(registered);
        assertThat(pickAfter(picker, 9)).isNull();
        assertThat(pickAfter(picker, 1)).isSameAs(registered);
    }

    private Engine pickAfter(EnginePicker picker, long seconds) {
        // Stubbing time.now again before each pick makes the picker see the new instant; a null
        // result means nothing is due.
        now = now.plusSeconds(seconds);
        when(time.now()).thenReturn(now);
        return picker.pickEngine();
    }
}
