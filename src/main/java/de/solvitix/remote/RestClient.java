package de.solvitix.remote;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    static final String TAG = "RestClient";

    /**
     * Public and mutable, so any caller can swap the generated API proxy.
     */
    public ApiInterface service;

    /**
     * Call this before using service; a second call replaces service with a new client.
     */
    public void initRESTClient(String username, String password, String baseUrl) throws RestClientException {
        try {
            // Basic auth is added as an interceptor, so every request made through service carries
            // the given username and password.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BasicAuthInterceptor(username, password)).build();
            // Retrofit rejects a malformed base URL, and one whose path does not end in "/", with
            // IllegalArgumentException, which the catch turns into RestClientException.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create()).build();
            // service stays null until this succeeds; callers must not use it after a failed init.
            service = retrofit.create(ApiInterface.class);
        } catch (IllegalArgumentException iAE) {
            // The message is printed as well as thrown, and the original exception is not attached
            // as the cause.
            System.out.println("Fehler bei der Initialisierung des RESTClients");
            throw new RestClientException("Fehler bei der Initialisierung des RESTClients");
        }
    }

    /**
     * Runs the call and returns its body. An error status, or an empty body where one is needed,
     * is thrown as an IOException, so callers handle it like a failed connection.
     */
    public static <T> T executeChecked(Call<T> call, boolean needBody) throws IOException {
        Response<T> response = call.execute();
        if (!response.isSuccessful() || (needBody && response.body() == null)) {
            throw new IOException("Request failed: HTTP " + response.code());
        }
        return response.body();
    }
}
