/*
 * Dagger factory that creates a LocalIp from an HttpClient supplied by a Provider.
 */
package com.valtavo.peach.api;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalIp_Factory implements Factory {

    private final Provider httpClientProvider;

    @Override
    public LocalIp get() {
        // Each call takes a client from the provider and returns a new LocalIp; any other value
        // type fails the cast.
        return newInstance((HttpClient) this.httpClientProvider.get());
    }

    public LocalIp_Factory(Provider httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    public static LocalIp_Factory create(Provider httpClientProvider) {
        return new LocalIp_Factory(httpClientProvider);
    }

    public static LocalIp newInstance(HttpClient httpClient) {
        return new LocalIp(httpClient);
    }
}
