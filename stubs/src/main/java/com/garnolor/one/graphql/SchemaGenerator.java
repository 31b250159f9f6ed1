// Stand-in for the maker's GraphQL schema generator library: builds a graphql-java schema from registered types.
package com.garnolor.one.graphql;

import graphql.schema.GraphQLSchema;

public interface SchemaGenerator {

    /** The same registry every time. */
    TypeRegistry getTypeRegistry();

    /** The same Query root every time. */
    TypeReference getQuery();

    /** The same Mutation root every time. */
    TypeReference getMutation();

    /** Builds the schema from all that was registered so far. */
    GraphQLSchema buildSchema();
}
