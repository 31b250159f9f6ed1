/*
 * Registers annotated classes from the com.garnolor packages into the schema generator's type
 * registry when the registrar is run. One pass handles classes marked as GraphQL object types and
 * a second handles those marked as input types. In each pass an enum goes to the enum registry and
 * any other class to the object or input-object registry. Because it replaces the default
 * schemaGenerator, the interface's mutation, query and type hooks are not called for subclasses
 * such as CommonTypesRegistrar.
 */
package com.garnolor.dpm.graphql;

import com.garnolor.one.graphql.SchemaGenerator;
import com.garnolor.one.graphql.TypeRegistry;

import java.util.Set;

import org.reflections.Reflections;

/**
 * Abstract registrar implementation that adds all graphql enums, complex types and input types annotated with<br>
 * {@code @GraphQLType}<br>
 * {@code @GraphQLInputType}<br>
 */
public abstract class GraphQLTypesRegistrar implements GraphQLSchemaRegistrar {

    @Override
    public void schemaGenerator(SchemaGenerator generator) {
        ClassLoader moduleClassLoader = getClass().getClassLoader();
        // Scans com.garnolor with this module's class loader, so each plugin finds its own
        // annotated classes.
        Reflections reflections = new Reflections("com.garnolor", moduleClassLoader);
        Set<Class<?>> objectTypesAnnotatedWith = reflections.getTypesAnnotatedWith(GraphQLType.class);
        objectTypesAnnotatedWith
                .forEach(clazz -> {
                    // Classes defined by another loader, such as a parent's, are skipped, which
                    // leaves each class to the registrar of the module that defined it.
                    if (clazz.getClassLoader() == moduleClassLoader) {
                        TypeRegistry typeRegistry = generator.getTypeRegistry();
                        if (clazz.isEnum()) {
                            typeRegistry.registerEnum(clazz);
                        } else {
                            typeRegistry.registerObjectType(clazz);
                        }
                    }
                });
        Set<Class<?>> inputTypesAnnotatedWith = reflections.getTypesAnnotatedWith(GraphQLInputType.class);
        inputTypesAnnotatedWith
                .forEach(clazz -> {
                    if (clazz.getClassLoader() == moduleClassLoader) {
                        TypeRegistry typeRegistry = generator.getTypeRegistry();
                        if (clazz.isEnum()) {
                            typeRegistry.registerEnum(clazz);
                        } else {
                            typeRegistry.registerInputObjectType(clazz);
                        }
                    }
                });
    }
}
