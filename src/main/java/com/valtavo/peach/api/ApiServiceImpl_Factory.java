/*
 * Dagger factory that creates an ApiServiceImpl from an HttpClient supplied by a Provider.
 */
package com.valtavo.peach.api;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServiceImpl_Factory implements Factory {

    private final Provider httpClientProvider;

    @Override
    public ApiServiceImpl get() {
        // Asks the provider on each call and returns a new ApiServiceImpl; a value that is not an
        // HttpClient throws ClassCastException at the cast.
        return newInstance((HttpClient) this.httpClientProvider.get());
    }

    public ApiServiceImpl_Factory(Provider httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public static ApiServiceImpl_Factory create(Provider httpClientProvider) {
        return new ApiServiceImpl_Factory(httpClientProvider);
    }

    public static ApiServiceImpl newInstance(HttpClient httpClient) {
        return new ApiServiceImpl(httpClient);
    }
}
