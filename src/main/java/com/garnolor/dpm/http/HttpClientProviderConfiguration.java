/*
 * Spring configuration that scans its own package, imports the HTTP client auto-configuration, and
 * names the register, OkHttpClient and properties beans in its AdditionalSpi annotation.
 */
package com.garnolor.dpm.http;

import com.garnolor.lib.http.spring.HttpClientAutoConfiguration;
import com.garnolor.lib.http.spring.HttpClientRegister;
import com.garnolor.lib.http.spring.HttpClientsProperties;
import com.garnolor.one.plugin.AdditionalSpi;

import okhttp3.OkHttpClient;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

/**
 * The class body is empty, so its annotations do all the work; component scanning starts from this
 * class's package.
 */
@Configuration
@ComponentScan
@Import({HttpClientAutoConfiguration.class})
@AdditionalSpi(beans = {HttpClientRegister.class, OkHttpClient.class, HttpClientsProperties.class})
public class HttpClientProviderConfiguration {
}
