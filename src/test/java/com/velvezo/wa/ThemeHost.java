package com.velvezo.wa;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.ResponseCache;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localserver.ThemeServer;

/** Test helper: the files that the theme host replacement serves, and waiting for the app's background work. */
public final class ThemeHost {
    static final File ROOT = new File("target/www");

    private ThemeHost() {
    }

    /** Starts the replacement (once per JVM) and drops any response cache an earlier test installed. */
    static void start() throws IOException {
        ROOT.mkdirs();
        ThemeServer.start(ROOT, 443);
        ResponseCache.setDefault(null);
    }

    static void put(String path, byte[] body) throws IOException {
        File file = new File(ROOT, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body);
    }

    static void put(String path, String body) throws IOException {
        put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    static void remove(String path) {
        new File(ROOT, path).delete();
    }

    /** A small PNG kept with the tests. */
    static byte[] png(String name) throws IOException {
        return ThemeHost.class.getResourceAsStream("/" + name).readAllBytes();
    }

    /** Runs the main looper, letting background threads work, until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
