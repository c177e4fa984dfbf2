/*
 * Collects Hamcrest matchers and combines them into one matcher for a Throwable. A lone matcher is
 * used as it is, and several are joined with allOf.
 */
package app.expectation;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.CoreMatchers;
import org.hamcrest.Matcher;
import org.junit.matchers.JUnitMatchers;

public class ExpectationBuilder {
    public final List<Matcher<?>> matchers = new ArrayList<>();

    public void addMatcher(Matcher<?> matcher) {
        this.matchers.add(matcher);
    }

    public final Matcher<Throwable> buildMatcher() {
        return matchers.size() == 1 ? castToThrowable(matchers.get(0)) : CoreMatchers.allOf(copyMatchers());
    }

    public Matcher<Throwable> asMatcher() {
        return JUnitMatchers.isThrowable(buildMatcher());
    }

    /**
     * This is an unchecked cast: the matcher's real type is not verified until the matcher is
     * applied.
     */
    @SuppressWarnings("all")
    public final Matcher<Throwable> castToThrowable(Matcher<?> matcher) {
        return (Matcher<Throwable>) matcher;
    }

    @SuppressWarnings("unchecked")
    public final List<Matcher<? super Throwable>> copyMatchers() {
        // Copies through a raw list to retype the elements as Matcher<? super Throwable>, giving
        // allOf a list separate from the builder's own.
        return new ArrayList<Matcher<? super Throwable>>((List) this.matchers);
    }

    public boolean hasMatchers() {
        return !this.matchers.isEmpty();
    }
}
