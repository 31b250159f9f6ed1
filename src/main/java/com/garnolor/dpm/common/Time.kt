package com.garnolor.dpm.common

import com.garnolor.one.plugin.Spi
import java.time.OffsetDateTime
import org.springframework.stereotype.Component

/**
 * Time SPI that provides the current date and time.
 */
@Spi
@Component
class Time {

    fun now(): OffsetDateTime {
        // Uses the system clock and the default time zone's current offset.
        return OffsetDateTime.now()
    }
}
