/*
 * Checked exception that holds only a message; RestClient.initRESTClient throws it when building
 * the client fails.
 */
package de.solvitix.remote;

public class RestClientException extends Exception {
    public RestClientException (String message) {
        super (message);
    }
}
