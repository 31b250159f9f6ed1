// Stand-in for the maker's semantic logging annotations: the level an annotated action is logged at.
package com.garnolor.lib.logging.semanticlogger.annotation;

public enum Level {
    DEBUG
}
