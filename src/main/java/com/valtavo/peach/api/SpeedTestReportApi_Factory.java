/*
 * Dagger factory that creates a SpeedTestReportApi from an HttpClient supplied by a Provider.
 */
package com.valtavo.peach.api;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedTestReportApi_Factory implements Factory {
  private final Provider httpClientProvider;

  public SpeedTestReportApi_Factory(Provider httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public SpeedTestReportApi get() {
    // Each get builds a new SpeedTestReportApi, fetching the client from the provider anew; a
    // value that is not an HttpClient throws ClassCastException.
    return newInstance((HttpClient) httpClientProvider.get());
  }

  public static SpeedTestReportApi_Factory create(Provider httpClientProvider) {
    return new SpeedTestReportApi_Factory(httpClientProvider);
  }

  public static SpeedTestReportApi newInstance(HttpClient httpClient) {
    return new SpeedTestReportApi(httpClient);
  }
}
