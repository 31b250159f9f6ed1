// Stand-in for the maker's GraphQL schema generator library: the reflection-based schema generator.
package com.garnolor.one.graphql.processor;

import com.garnolor.one.graphql.SchemaGenerator;
import com.garnolor.one.graphql.SpringExpressionResolver;
import com.garnolor.one.graphql.TypeReference;
import com.garnolor.one.graphql.TypeRegistry;
import com.garnolor.one.graphql.annotations.Argument;
import com.garnolor.one.graphql.annotations.GraphQLDefaultValue;
import com.garnolor.one.graphql.annotations.GraphQLField;
import com.garnolor.one.graphql.annotations.GraphQLNonNull;

import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLEnumType;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeReference;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.AnnotatedParameterizedType;
import java.lang.reflect.AnnotatedType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Getter;
import lombok.SneakyThrows;

import org.springframework.core.GenericTypeResolver;

/**
 * Types are named after the simple class name. Fields come from the public methods annotated with
 * {@link GraphQLField} on the class or on a method it overrides; their names are the annotation's
 * value, or else the method name without a leading "get". Objects and fields are fetched by calling
 * the methods, input objects reach them as proxies of their interfaces over the argument map.
 */
public class SchemaGeneratorImpl implements SchemaGenerator {

    private static final Map<Class<?>, GraphQLScalarType> SCALARS = Map.of(
            String.class, Scalars.GraphQLString,
            Integer.class, Scalars.GraphQLInt, int.class, Scalars.GraphQLInt,
            Boolean.class, Scalars.GraphQLBoolean, boolean.class, Scalars.GraphQLBoolean,
            Double.class, Scalars.GraphQLFloat, double.class, Scalars.GraphQLFloat);

    private final SpringExpressionResolver expressionResolver;
    @Getter
    private final TypeRegistry typeRegistry = new TypeRegistry();
    @Getter
    private final TypeReference query = new TypeReference("Query");
    @Getter
    private final TypeReference mutation = new TypeReference("Mutation");

    // State of one buildSchema run; a null value marks a type being built.
    private final Map<String, GraphQLNamedType> types = new LinkedHashMap<>();
    private GraphQLCodeRegistry.Builder code;

    @Builder
    private SchemaGeneratorImpl(SpringExpressionResolver expressionResolver) {
        this.expressionResolver = expressionResolver;
    }

    @Override
    public GraphQLSchema buildSchema() {
        types.clear();
        code = GraphQLCodeRegistry.newCodeRegistry();
        typeRegistry.getEnums().forEach(c -> reference(c, false));
        typeRegistry.getObjectTypes().forEach(c -> reference(c, false));
        typeRegistry.getInputObjectTypes().forEach(c -> reference(c, true));
        GraphQLSchema.Builder schema = GraphQLSchema.newSchema().query(root(query));
        if (!mutation.getObjects().isEmpty()) {
            schema.mutation(root(mutation));
        }
        return schema.additionalTypes(new HashSet<>(types.values())).codeRegistry(code.build()).build();
    }

    private GraphQLObjectType root(TypeReference root) {
        GraphQLObjectType.Builder type = GraphQLObjectType.newObject().name(root.getName());
        root.getObjects().forEach(o -> type.fields(fields(root.getName(), o.getClass(), o)));
        return type.build();
    }

    private GraphQLObjectType objectType(Class<?> c) {
        String name = c.getSimpleName();
        return GraphQLObjectType.newObject().name(name).fields(fields(name, c, null)).build();
    }

    /**
     * Fields of the annotated methods of c, fetched on target, or on the source object when target is null.
     */
    private List<GraphQLFieldDefinition> fields(String typeName, Class<?> c, Object target) {
        List<GraphQLFieldDefinition> fields = new ArrayList<>();
        for (Method m : c.getMethods()) {
            Method a = annotated(c, m);
            if (a == null) {
                continue;
            }
            GraphQLFieldDefinition.Builder field = GraphQLFieldDefinition.newFieldDefinition()
                    .name(name(a))
                    .type((GraphQLOutputType) nonNull(a, type(a.getAnnotatedReturnType(), c, false)));
            for (Parameter p : a.getParameters()) {
                GraphQLArgument.Builder argument = GraphQLArgument.newArgument()
                        .name(p.getAnnotation(Argument.class).value())
                        .type((GraphQLInputType) nonNull(p, type(p.getAnnotatedType(), c, true)));
                GraphQLDefaultValue defaultValue = p.getAnnotation(GraphQLDefaultValue.class);
                if (defaultValue != null) {
                    argument.defaultValue(coerce(expressionResolver.resolve(defaultValue.value()), p.getType()));
                }
                field.argument(argument);
            }
            code.dataFetcher(FieldCoordinates.coordinates(typeName, name(a)),
                    (DataFetcher<?>) env -> invoke(m, target != null ? target : env.getSource(), arguments(a, env)));
            fields.add(field.build());
        }
        return fields;
    }

    private GraphQLInputObjectType inputType(Class<?> c) {
        GraphQLInputObjectType.Builder type = GraphQLInputObjectType.newInputObject().name(c.getSimpleName());
        for (Method m : c.getMethods()) {
            Method a = annotated(c, m);
            if (a != null) {
                type.field(GraphQLInputObjectField.newInputObjectField()
                        .name(name(a))
                        .type((GraphQLInputType) nonNull(a, type(a.getAnnotatedReturnType(), c, true))));
            }
        }
        return type.build();
    }

    private static GraphQLEnumType enumType(Class<?> c) {
        GraphQLEnumType.Builder type = GraphQLEnumType.newEnum().name(c.getSimpleName());
        for (Object constant : c.getEnumConstants()) {
            type.value(((Enum<?>) constant).name(), constant);
        }
        return type.build();
    }

    /**
     * Lists, scalars, and references to enum, object and input types, which get built on first use.
     * Type variables are resolved through the class the field belongs to.
     */
    private GraphQLType type(AnnotatedType at, Class<?> owner, boolean input) {
        GraphQLType type;
        if (at instanceof AnnotatedParameterizedType) {
            type = GraphQLList.list(type(((AnnotatedParameterizedType) at).getAnnotatedActualTypeArguments()[0], owner, input));
        } else {
            Class<?> c = (Class<?>) GenericTypeResolver.resolveType(at.getType(), owner);
            type = SCALARS.containsKey(c) ? SCALARS.get(c) : reference(c, input);
        }
        return nonNull(at, type);
    }

    private GraphQLTypeReference reference(Class<?> c, boolean input) {
        String name = c.getSimpleName();
        if (!types.containsKey(name)) {
            types.put(name, null);
            types.put(name, c.isEnum() ? enumType(c) : input ? inputType(c) : objectType(c));
        }
        return GraphQLTypeReference.typeRef(name);
    }

    private static GraphQLType nonNull(AnnotatedElement e, GraphQLType type) {
        return e.isAnnotationPresent(GraphQLNonNull.class) && !(type instanceof graphql.schema.GraphQLNonNull)
                ? graphql.schema.GraphQLNonNull.nonNull(type) : type;
    }

    /**
     * The method m of c, or the one it overrides, that carries @GraphQLField; null when none does.
     */
    private static Method annotated(Class<?> c, Method m) {
        if (c == null) {
            return null;
        }
        try {
            Method declared = c.getDeclaredMethod(m.getName(), m.getParameterTypes());
            if (declared.isAnnotationPresent(GraphQLField.class)) {
                return declared;
            }
        } catch (NoSuchMethodException e) {
            // not declared here, look further up
        }
        Method found = annotated(c.getSuperclass(), m);
        for (Class<?> i : c.getInterfaces()) {
            found = found != null ? found : annotated(i, m);
        }
        return found;
    }

    private static String name(Method a) {
        String name = a.getAnnotation(GraphQLField.class).value();
        if (name.isEmpty()) {
            name = a.getName();
            if (name.startsWith("get") && name.length() > 3) {
                name = Character.toLowerCase(name.charAt(3)) + name.substring(4);
            }
        }
        return name;
    }

    private static Object coerce(String value, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value);
        }
        return value;
    }

    private static Object[] arguments(Method a, DataFetchingEnvironment env) {
        Parameter[] parameters = a.getParameters();
        Object[] arguments = new Object[parameters.length];
        for (int i = 0; i < parameters.length; i++) {
            arguments[i] = convert(env.getArgument(parameters[i].getAnnotation(Argument.class).value()),
                    parameters[i].getParameterizedType());
        }
        return arguments;
    }

    /**
     * Input objects (maps) become proxies of the expected interface, lists are converted element by
     * element; scalars and enums come from graphql-java as they are, null stays null.
     */
    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Type type) {
        if (value instanceof List) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return ((List<Object>) value).stream().map(v -> convert(v, element)).collect(Collectors.toList());
        }
        if (value instanceof Map) {
            Class<?> c = (Class<?>) type;
            Map<String, Object> map = (Map<String, Object>) value;
            return Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[] {c}, (proxy, method, args) ->
                    method.getDeclaringClass() == Object.class ? method.invoke(map, args)
                            : convert(map.get(name(annotated(c, method))), method.getGenericReturnType()));
        }
        return value;
    }

    /**
     * Rethrows what the method throws as it is, so that the servlet's exception handlers see it.
     */
    @SneakyThrows
    private static Object invoke(Method m, Object target, Object[] arguments) {
        try {
            return m.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
