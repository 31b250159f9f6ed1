// Stand-in for the maker's authentication library: who a call is made for.
package com.garnolor.lib.authentication.commonapi;

import java.util.Set;

import lombok.Value;

public interface Identity {

    /** A signed-in user. */
    @Value
    class UserIdentity implements Identity {
        String id;
        String username;
        Set<String> roles;
    }
}
