/*
 * The bound DpmConsoleProperties are passed to the plugin's bootstrap configuration, with the base
 * URL under "baseUrl" and the whole properties object under "dpm".
 */
package com.garnolor.dpm.application.web;

import com.garnolor.lib.plugin.webprovider.config.BootstrapConfig;
import com.garnolor.lib.plugin.webprovider.config.ConfigurationContributor;

import org.springframework.stereotype.Component;

@Component
public class DpmConsolePropertiesConfigurationContributor extends ConfigurationContributor<DpmConsoleProperties> {
    public DpmConsolePropertiesConfigurationContributor(DpmConsoleProperties data) {
        super(data);
    }

    @Override
    protected void contributeTo(DpmConsoleProperties data, BootstrapConfig config) {
        // This value is null if its property key is not set.
        config.contribute("baseUrl", data.getBaseUrl());
        config.contribute("dpm", data);
    }
}
