// Stand-in for the maker's GraphQL sign-in library: the token-based user lookup (nothing here calls it).
package com.garnolor.lib.graphqlauth.core;

public class TokenUserIdentityService implements UserIdentityService {
}
