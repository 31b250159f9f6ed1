/*
 * Runs the configured number of background threads after plugins start, and each one repeatedly
 * takes a due engine from EnginePicker and pings it until shutdown sets the stopped flag.
 */
package com.garnolor.dpm.registry.statuschecker

import com.garnolor.dpm.registry.EngineRegistryConfigurationProperties
import com.garnolor.dpm.registry.model.Engine
import com.garnolor.one.plugin.event.AfterPluginsStartedEvent
import org.springframework.context.event.EventListener
import org.springframework.stereotype.Component
import javax.annotation.PreDestroy
import kotlin.concurrent.thread

@Component
class EnginesStatusChecker(
        private val statusChecker: EngineStatusChecker,
        private val enginePicker: EnginePicker,
        private val configuration: EngineRegistryConfigurationProperties
) {

    @Volatile
    private var stopped = false

    @EventListener(AfterPluginsStartedEvent::class)
    fun onStart() {

        // Each of the checkEngineThreads threads pings engines until the context closes.
        repeat(configuration.checkEngineThreads) { number ->
            thread(name = "status checker ${number + 1}") {

                while (!stopped) {
                    getEngine()?.let(statusChecker::pingEngine)
                }

            }
        }



    }

    @PreDestroy
    fun onStop() {
        stopped = true
    }

    /**
     * Holding this lock means only one thread at a time reads or updates the picker's maps; a
     * thread polling here keeps the lock, so the others wait.
     */
    @Synchronized
    private fun getEngine(): Engine? {
        while(!stopped) {
            val engine = enginePicker.pickEngine()
            if (engine != null) {
                return engine
            }
            Thread.sleep(100)
        }
        // This is reached only after stop, so the caller's let skips pinging.
        return null
    }

}
