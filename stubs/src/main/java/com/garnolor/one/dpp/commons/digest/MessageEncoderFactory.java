// Stand-in for the maker's digest library: the message encoder factory type (nothing here calls it).
package com.garnolor.one.dpp.commons.digest;

public interface MessageEncoderFactory {
}
