package com.garnolor.dpm.security;

import com.garnolor.lib.securityutil.encryptionutil.secret.SecretEncryptor;
import com.garnolor.one.plugin.AdditionalSpi;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Configuration for this module of DPM.
 *
 */
@Configuration
@ComponentScan
@AdditionalSpi(beans = SecretEncryptor.class)
public class SecurityConfiguration {}
