package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.TypeReference;

/**
 * Registrar used to register mutations from plugins
 */
public class GraphQLMutations implements GraphQLSchemaRegistrar {

    @Override
    public void registerMutation(TypeReference mutation) {
        // Extends the mutation type with this subclass instance itself.
        mutation.extendByObject(this);
    }
}
