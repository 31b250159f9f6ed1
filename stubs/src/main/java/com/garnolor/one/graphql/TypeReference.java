// Stand-in for the maker's GraphQL schema generator library: a root type (Query or Mutation) extended by objects.
package com.garnolor.one.graphql;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class TypeReference {

    private final String name;
    private final List<Object> objects = new ArrayList<>();

    /** Each @GraphQLField method of the object becomes a field of this type, fetched by calling it. */
    public void extendByObject(Object object) {
        objects.add(object);
    }
}
