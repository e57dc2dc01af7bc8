/*
 * Callback that takes two typed arguments and returns nothing.
 */
package de.solvitix;

public interface LambdaInterface<Param1, Param2> {
    void apply(Param1 param1, Param2 param2);
}
