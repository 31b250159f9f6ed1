// Stand-in for the maker's GraphQL sign-in library: finds the user of a GraphQL request (nothing here calls it).
package com.garnolor.lib.graphqlauth.core;

public interface UserIdentityService {
}
