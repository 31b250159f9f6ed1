package com.garnolor.dpm.registry.model

/** Representation of engine network address */
data class EngineAddress(val hostname: String, val port: Int)
