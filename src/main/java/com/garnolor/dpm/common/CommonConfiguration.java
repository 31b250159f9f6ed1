/*
 * Spring configuration that registers beans found by component scanning.
 */
package com.garnolor.dpm.common;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Without a base package given, scanning covers this package and its subpackages.
 */
@Configuration
@ComponentScan
public class CommonConfiguration {
}
