/*
 * Predicate that unboxes its argument as a Boolean for every action code, so only true passes;
 * null or non-Boolean input throws.
 */
package app.handlers;

import java.util.function.Predicate;

public final class BooleanPredicate implements Predicate {

    public final int action;

    public BooleanPredicate(final int action) {
        this.action = action;
    }

    @Override
    public boolean test(final Object t) {
        switch (this.action) {
            case 0:
                return (boolean)t;
            default:
                return (boolean)t;
        }
    }

}
