// Stand-in for the maker's digest library: makes the encoder that checks digest capabilities and requirements.
package com.garnolor.one.dpp.commons.digest;

import org.springframework.security.crypto.password.PasswordEncoder;

public interface PasswordEncoderFactory {
    PasswordEncoder create();
}
