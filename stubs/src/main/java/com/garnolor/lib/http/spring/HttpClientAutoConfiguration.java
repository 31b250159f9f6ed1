// Stand-in for the maker's HTTP client library: declares the shared OkHttpClient, its settings and the client register.
package com.garnolor.lib.http.spring;

import okhttp3.OkHttpClient;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties(HttpClientsProperties.class)
public class HttpClientAutoConfiguration {

    @Bean
    public OkHttpClient okHttpClient(HttpClientsProperties properties) {
        return new OkHttpClient.Builder()
                .connectTimeout(properties.getConnectTimeout())
                .readTimeout(properties.getReadTimeout())
                .build();
    }

    @Bean
    public HttpClientRegister httpClientRegister() {
        return new HttpClientRegister();
    }
}
