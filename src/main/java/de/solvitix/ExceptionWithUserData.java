/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package de.solvitix;

public class ExceptionWithUserData extends RuntimeException {

    public ExceptionWithUserData(String errorMessage, Throwable err) {
        super (errorMessage, err);
    }
}
