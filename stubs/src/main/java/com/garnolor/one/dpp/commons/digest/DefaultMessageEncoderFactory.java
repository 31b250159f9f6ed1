// Stand-in for the maker's digest library: the message encoder factory (nothing here calls it).
package com.garnolor.one.dpp.commons.digest;

public class DefaultMessageEncoderFactory implements MessageEncoderFactory {

    public DefaultMessageEncoderFactory(DeterministicProtobufBase64Serializer serializer, PasswordEncoderFactory passwordEncoderFactory) {
    }
}
