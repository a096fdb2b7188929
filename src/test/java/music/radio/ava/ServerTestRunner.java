package music.radio.ava;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.time.Duration;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowChoreographer;

import stub.server.ApiServer;

/**
 * Robolectric runner that starts the stand-in API server once, before the first app is created, and
 * points the app's base URL setting at it. The server's classes are shared with the sandbox so that
 * tests can read what it recorded. It also gives the device the in-memory key store that the app's
 * encrypted preferences need and Bouncy Castle ahead of the JDK's crypto provider, which the app's
 * download decryption needs. After a test it lets the splash screen's pending timer fire (SplashTimer).
 */
public class ServerTestRunner extends RobolectricTestRunner {

    public static ApiServer server;

    public ServerTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stub.server")
                .doNotAcquireClass(ServerTestRunner.class)
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        synchronized (ServerTestRunner.class) {
            if (server == null) {
                server = ApiServer.start(0);
                System.setProperty("radioava.baseUrl", server.baseUrl());
            }
        }
        // Robolectric's device has no "AndroidKeyStore"; the app's encrypted preferences need one.
        sandbox.bootstrappedClass(FakeAndroidKeyStore.class).getMethod("install").invoke(null);
        // Frames every 100 ms of the looper's clock instead of every 15 ms: the main screen's blur view
        // redraws the whole window on each frame, which makes a software-drawn test slow.
        sandbox.bootstrappedClass(ShadowChoreographer.class).getMethod("setFrameDelay", Duration.class)
                .invoke(null, Duration.ofMillis(100));
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // MediaDecryptor reads downloads with a plain "AES" (ECB) given an IV. Robolectric's set-up puts
        // Bouncy Castle last, so the JDK's provider serves it and refuses an IV in ECB mode. Bouncy Castle,
        // a provider Android ships, takes it and ignores the IV: the device gets it first.
        Provider bouncyCastle = Security.getProvider("BC");
        Security.removeProvider("BC");
        Security.insertProviderAt(bouncyCastle, 1);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            SplashTimer.awaitPending();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
