package com.garnolor.dpm.registry.model.routing.constraints.capabilities;

import com.garnolor.dpm.registry.model.routing.constraints.requirements.DigestRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.IntervalRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.PatternRequirement;
import com.garnolor.dpm.registry.model.routing.constraints.requirements.ValueRequirement;

import java.util.regex.Pattern;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;

/**
 * A routing capability which is intended for labeling alpha-numerical domains (a set of strings)
 * through the format of the string specified by a regular expression ({@link java.util.regex.Pattern}).
 * Value and interval requirements are matched against the pattern.
 * Pattern and digest requirements never match.
 */
@Getter
@AllArgsConstructor(staticName = "of")
public class PatternCapability implements Capability {

    /**
     * The managed pattern
     *
     */
    @NonNull
    private final Pattern pattern;

    @Override
    public <T> boolean matches(@NonNull ValueRequirement<T> valueRequirement) {
        // The whole string must match. For example, the pattern \d+ accepts 42 but not "a42".
        return pattern.matcher(valueRequirement.getValue().toString()).matches();
    }

    @Override
    public boolean matches(@NonNull PatternRequirement patternRequirement) {
        // comparing two patterns is not supported
        return false;
    }

    @Override
    public <T extends Comparable<? super T>> boolean matches(@NonNull IntervalRequirement<T> intervalRequirement) {
        // The roles are swapped: the interval becomes a capability and this pattern a requirement.
        // The result is therefore true only when the interval has a discrete domain and one of its
        // enumerated values matches.
        return capabilityAnalogyOf(intervalRequirement).matches(requirementAnalogyOf(this));
    }

    @Override
    public boolean matches(@NonNull DigestRequirement requirement) {
        return false;
    }

    /**
     * Resolves for a given pattern capability its requirement 'analogy' with the same pattern.
     * @param patternCapability a pattern capability
     * @return a pattern requirement analogy
     */
    private PatternRequirement requirementAnalogyOf(PatternCapability patternCapability) {
        return PatternRequirement.of(patternCapability.getPattern());
    }

    /**
     * Resolves for a given required range its capability counterpart
     * @param intervalRequirement an interval requirement
     * @param <T> the value type of the requirement interval
     * @return an interval capability analogy given the requirement
     */
    private <T extends Comparable<? super T>> IntervalCapability<T> capabilityAnalogyOf(IntervalRequirement<T> intervalRequirement) {
        IntervalCapability<T> intervalCapability;
        if(intervalRequirement.getDiscreteDomain() == null) {
            // The anonymous subclass is needed because IntervalCapability is abstract. The type is
            // passed explicitly because this subclass binds T only to a type variable, not to a
            // concrete class.
            intervalCapability = new IntervalCapability<T>(intervalRequirement.getRange(), intervalRequirement.getType()) {};
        } else {
            intervalCapability = new IntervalCapability<T>(
                    intervalRequirement.getRange(),
                    intervalRequirement.getDiscreteDomain(),
                    intervalRequirement.getMaximumGeneratedSize().intValue(),
                    intervalRequirement.getType()) {};
        }

        return intervalCapability;
    }

    @Override
    public Long toLong() {
        return null;
    }

    @Override
    public Integer toInteger() {
        return null;
    }

    @Override
    public Double toDouble() {
        return null;
    }

    @Override
    public Float toFloat() {
        return null;
    }

    @Override
    public Boolean toBoolean() {
        return null;
    }

    @Override
    public String toText() {
        return pattern.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + getFlags();
        result = prime * result + ((getRegex() == null) ? 0 : getRegex().hashCode());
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
        PatternCapability other = (PatternCapability) obj;
        if (getFlags() != other.getFlags())
            return false;
        if (getRegex() == null) {
            if (other.getRegex() != null)
                return false;
        } else if (!getRegex().equals(other.getRegex()))
            return false;
        return true;
    }

    private String getRegex() {
        return pattern.pattern();
    }

    private int getFlags() {
        return pattern.flags();
    }

    @Override
    public String toString() {
        return "(@" + pattern.toString() + "@)";
    }
}
