// Stand-in for the maker's digest library: the protobuf serializer (nothing here calls it).
package com.garnolor.one.dpp.commons.digest;

public class DeterministicProtobufBase64SerializerImpl implements DeterministicProtobufBase64Serializer {
}
