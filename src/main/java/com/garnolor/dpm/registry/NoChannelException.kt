/*
 * Unchecked exception whose message includes the engine that has no channel.
 */
package com.garnolor.dpm.registry

import com.garnolor.dpm.registry.model.Engine

class NoChannelException(engine: Engine) : RuntimeException("No channel for $engine")
