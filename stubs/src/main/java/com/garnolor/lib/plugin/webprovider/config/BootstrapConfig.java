// Stand-in for the maker's web provider library: the console's bootstrap configuration, key by key.
package com.garnolor.lib.plugin.webprovider.config;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public class BootstrapConfig {

    private final Map<String, Object> values = new LinkedHashMap<>();

    public void contribute(String key, Object value) {
        values.put(key, value);
    }
}
