// Stand-in for the maker's digest library: hands on to Spring Security's delegating encoder ({bcrypt}…, {noop}… and the like).
package com.garnolor.one.dpp.commons.digest;

import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;

public class DefaultPasswordEncoderFactory implements PasswordEncoderFactory {

    @Override
    public PasswordEncoder create() {
        return PasswordEncoderFactories.createDelegatingPasswordEncoder();
    }
}
