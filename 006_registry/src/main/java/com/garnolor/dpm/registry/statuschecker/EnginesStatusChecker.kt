package com.garnolor.dpm.registry.statuschecker

import com.garnolor.dpm.registry.EngineRegistryConfigurationProperties
import com.garnolor.dpm.registry.model.Engine
import com.garnolor.one.plugin.event.AfterPluginsStartedEvent
import org.springframework.context.event.EventListener
import org.springframework.stereotype.Component
import kotlin.concurrent.thread

@Component
class EnginesStatusChecker(
        private val statusChecker: EngineStatusChecker,
        private val enginePicker: EnginePicker,
        private val configuration: EngineRegistryConfigurationProperties
) {

    @EventListener(AfterPluginsStartedEvent::class)
    fun onStart() {

        // Each of the checkEngineThreads threads pings engines forever.
        repeat(configuration.checkEngineThreads) { number ->
            thread(name = "status checker ${number + 1}") {

                while (true) {
                    statusChecker.pingEngine(getEngine())
                }

            }
        }



    }

    /**
     * Synchronized so picking and stamping happen as one step, and two threads never get the same
     * due engine.
     */
    @Synchronized
    private fun getEngine(): Engine {
        while(true) {
            val engine = enginePicker.pickEngine()
            if (engine != null) {
                return engine
            }
            // The lock is held while sleeping, so other threads wait too.
            Thread.sleep(100)
        }
    }

}
