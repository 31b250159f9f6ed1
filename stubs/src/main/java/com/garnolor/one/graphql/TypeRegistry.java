// Stand-in for the maker's GraphQL schema generator library: registry of enum, object and input types.
package com.garnolor.one.graphql;

import java.util.LinkedHashSet;
import java.util.Set;

import lombok.Getter;

@Getter
public class TypeRegistry {

    private final Set<Class<?>> enums = new LinkedHashSet<>();
    private final Set<Class<?>> objectTypes = new LinkedHashSet<>();
    private final Set<Class<?>> inputObjectTypes = new LinkedHashSet<>();

    public void registerEnum(Class<?> type) {
        enums.add(type);
    }

    public void registerObjectType(Class<?> type) {
        objectTypes.add(type);
    }

    public void registerInputObjectType(Class<?> type) {
        inputObjectTypes.add(type);
    }
}
