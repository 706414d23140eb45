/*
 * Checks that a client built with AuthenticatorLambdas::authenticate gives up on a 401 challenge.
 * A loopback server answers every request with 401 and a Basic challenge and counts the requests.
 * The test expects the 401 back after exactly one request.
 */
package com.syterex.okhttp3;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** A client of the relocated OkHttp that uses AuthenticatorLambdas against a 401 on loopback. */
public class AuthenticatorLambdasTest {

  @Test
  public void declinesTheChallengeSoThe401ComesBackWithoutRetry() throws Exception {
    AtomicInteger requests = new AtomicInteger();
    // Port 0 lets the system pick a free port, which is read back below to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      requests.incrementAndGet();
      exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"game\"");
      // A length of -1 sends no body.
      exchange.sendResponseHeaders(401, -1);
      exchange.close();
    });
    server.start();
    try {
      OkHttpClient client =
          new OkHttpClient.Builder().authenticator(AuthenticatorLambdas::authenticate).build();
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
      // In OkHttp, an authenticator that returns null ends the call with the 401 instead of
      // retrying. A count of one request on the server shows that no retry was made.
      try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
        assertEquals(401, response.code());
      }
      assertEquals(1, requests.get());
    } finally {
      // Stopping in finally frees the port even when an assert fails.
      server.stop(0);
    }
  }
}
