// Stand-in for the maker's HTTP client library: the HTTP client settings (http-clients.*).
package com.garnolor.lib.http.spring;

import java.time.Duration;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("http-clients")
public class HttpClientsProperties {
    private Duration connectTimeout = Duration.ofSeconds(10);
    private Duration readTimeout = Duration.ofSeconds(30);
}
