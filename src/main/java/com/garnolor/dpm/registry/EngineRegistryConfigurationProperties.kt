package com.garnolor.dpm.registry

import java.time.Duration
import org.springframework.boot.context.properties.ConfigurationProperties
import org.springframework.stereotype.Component

/**
 * Values bind from properties under the garnolor.one.dpm.registry prefix, with these defaults
 * otherwise. Units are mixed: grpcCheckerTimeout and inactivateSchedulerPeriod are plain Longs,
 * the latter defaulting to 600,000 (10 * 60 * 1000), while the other periods are Durations.
 */
@Component
@ConfigurationProperties(prefix = "garnolor.one.dpm.registry")
class EngineRegistryConfigurationProperties(

    /**
     * How often connected engines should be checked for disconnection
     */
    var checkConnectedInterval: Duration = Duration.ofSeconds(1),

    /**
     * How often *initially* disconnected engines should be checked for connection
     */
    var checkDisconnectedInterval: Duration = Duration.ofSeconds(1),

    /**
     * Multiplier for disconnected engines update schedule
     */
    var checkDisconnectedIntervalMultiplier: Long = 2L,

    /**
     * Maximum value for disconnected engines update schedule
     */
    var checkDisconnectedIntervalMax: Duration = Duration.ofMinutes(10),

    var checkEngineThreads: Int = 4,

    var channelProviderTtl: Duration = Duration.ofMinutes(10),

    /**
     * Time in ms after which gRPC checker times out
     */
    var grpcCheckerTimeout: Long = 200,

    var inactivateSchedulerPeriod: Long = 10 * 60 * 1000,

    var automaticallyInactivateEnginesNotSeenFor: Duration = Duration.ofDays(2),

    var manuallyInactivateEnginesNotSeenFor: Duration = Duration.ofMinutes(65)
)
