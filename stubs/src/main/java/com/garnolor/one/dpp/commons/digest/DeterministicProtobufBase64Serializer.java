// Stand-in for the maker's digest library: the protobuf serializer type (nothing here calls it).
package com.garnolor.one.dpp.commons.digest;

public interface DeterministicProtobufBase64Serializer {
}
