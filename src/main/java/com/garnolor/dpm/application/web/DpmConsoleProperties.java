package com.garnolor.dpm.application.web;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * Fields are bound from garnolor.one.dpm-console.server.*, so api-url maps to apiUrl. A key that
 * is not set leaves its field null.
 */
@Component
@ConfigurationProperties("garnolor.one.dpm-console.server")
@Data
public class DpmConsoleProperties {
    /** DPM REST API URL.*/
    private String apiUrl;

    /** Base URL for the DPM console. */
    private String baseUrl;
}
