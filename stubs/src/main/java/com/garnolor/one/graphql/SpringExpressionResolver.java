// Stand-in for the maker's GraphQL schema generator library: resolves expressions in annotation strings.
package com.garnolor.one.graphql;

/**
 * Nothing in the project uses expressions, so strings are returned as they are.
 */
public class SpringExpressionResolver {

    public String resolve(String value) {
        return value;
    }
}
