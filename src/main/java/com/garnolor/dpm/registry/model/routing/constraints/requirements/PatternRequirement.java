/*
 * Holds a compiled regular expression and hands matching to the capability, passing this
 * requirement to its matches call. Resolving returns the same object. Equality and hashing compare
 * the pattern's source text and flags bit-mask, because Pattern itself does not override equals
 * and two separately compiled patterns would otherwise never be equal.
 */
package com.garnolor.dpm.registry.model.routing.constraints.requirements;

import com.garnolor.dpm.registry.model.routing.constraints.Capabilities;
import com.garnolor.dpm.registry.model.routing.constraints.capabilities.Capability;

import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Requirement corresponding to a pattern of a particular string.
 */
@Value
@NonFinal
@RequiredArgsConstructor(staticName = "of")
public class PatternRequirement implements Requirement {

    @NonNull
    Pattern pattern;

    @Override
    public boolean isMatchedBy(@NonNull Capability capability) {
        // Delegates to the capability, which decides how this pattern applies to it.
        return capability.matches(this);
    }

    @Override
    public final Requirement resolve(Capabilities capabilities) {
        return this;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines flags and source text with the usual prime-31 scheme, so two requirements built
        // from separate Pattern.compile("a+") calls hash alike.
        result = prime * result + this.getFlags();
        result = prime * result + ((this.getRegex() == null) ? 0 : this.getRegex().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PatternRequirement other = (PatternRequirement) obj;
        // Compares flags first, then source text; the same text compiled with CASE_INSENSITIVE is
        // not equal.
        if (this.getFlags() != other.getFlags())
            return false;
        if (this.getRegex() == null) {
            if (other.getRegex() != null)
                return false;
        } else if (!this.getRegex().equals(other.getRegex()))
            return false;
        return true;
    }

    /**
     * Return the regular expression of the pattern.
     *
     * @return the regular expression.
     */
    private String getRegex() {
        return pattern.pattern();
    }

    /**
     * Return an integer corresponding to the bit-mask of flags of the pattern.
     *
     * @return the bit-mask.
     */
    private int getFlags() {
        return pattern.flags();
    }

    @Override
    public String toString() {
        return "(@" + this.getPattern().toString() + "@)";
    }
}
