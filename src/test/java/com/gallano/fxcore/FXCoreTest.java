/*
 * Runs the plugin through enable and disable against a local HTTP service that stands in for the
 * update endpoint, captures all printed output, and checks it for the update messages. Each start
 * call rewrites global state: the system property, System.out and System.err, and the root logger.
 */
package com.gallano.fxcore;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import org.junit.Test;

import server.Server;

public class FXCoreTest {
    private String start(String version) throws Exception {
        HttpServer updateService = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        updateService.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(version.getBytes());
            exchange.close();
        });
        updateService.start();
        System.setProperty("fxcore.updateApi", "http://localhost:" + updateService.getAddress().getPort() + "/?resource=");
        // Stopping the service before the plugin runs makes the connection fail, so the handler
        // never runs with a null version.
        if (version == null) {
            updateService.stop(0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        System.setErr(System.out);
        // Created after setErr because a ConsoleHandler binds System.err when it is constructed,
        // so log records land in the captured output.
        Logger.getLogger("").addHandler(new ConsoleHandler());
        Server.main(null);
        return out.toString();
    }

    @Test
    public void enableAndDisable() throws Exception {
        assertTrue(start("1.1").matches("(?s).*Vexbridge plugins!\n.*version 1.0. While version: 1.1 has.*/84636\n.*FXCore enabled\n.*FXCore disabled\n"));
        assertTrue(FXCore.instance.getFxSqlHandler() != null && FXCore.instance.getFxLanguage() != null && FXCore.instance.getFxConfig() != null);
    }

    @Test
    public void sameVersionIsUpToDate() throws Exception {
        assertTrue(start("1.0").contains("FXCore is up to date."));
    }

    @Test
    public void noUpdateServiceShowsNoUpdate() throws Exception {
        assertTrue(!start(null).contains("New update"));
    }
}
