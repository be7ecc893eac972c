/*
 * Picks the platform for OkHttp on Android. After PlatformCheck.verify, it tries the Conscrypt
 * platform, then the Jdk9 platform, and throws with the device API level if neither is built.
 * getContext and initialize act only when the current platform from Platform.INSTANCE.get() is a
 * ContextAwarePlatform. Otherwise getContext returns null and initialize does nothing. isSupported
 * always reports true.
 */
package okhttp3.internal.platform;

import android.content.Context;
import android.os.Build;

import contextaware.ContextAwarePlatform;

import platformcheck.PlatformCheck;

public final class AndroidPlatform {
    public static final AndroidPlatform INSTANCE = new AndroidPlatform();

    private AndroidPlatform() {
    }

    public final Platform resolvePlatform() {
        PlatformCheck.INSTANCE.verify();
        Platform platform = ConscryptPlatform.INSTANCE.buildIfSupported();
        if (platform == null) {
            platform = Jdk9Platform.INSTANCE.buildIfSupported();
        }
        if (platform != null) {
            return platform;
        }
        int apiLevel = Build.VERSION.SDK_INT;
        // Reached only when both buildIfSupported calls return null.
        throw new IllegalStateException("Expected Android API level 21+ but was " + apiLevel);
    }

    public final Context getContext() {
        Platform platform = Platform.INSTANCE.get();
        if (!(platform instanceof ContextAwarePlatform)) {
            platform = null;
        }
        ContextAwarePlatform contextAwarePlatform = (ContextAwarePlatform) platform;
        return contextAwarePlatform != null ? contextAwarePlatform.getContext() : null;
    }

    public final boolean isSupported() {
        return true;
    }

    public final void initialize(Context context) {
        Platform platform = Platform.INSTANCE.get();
        if (!(platform instanceof ContextAwarePlatform)) {
            platform = null;
        }
        ContextAwarePlatform contextAwarePlatform = (ContextAwarePlatform) platform;
        if (contextAwarePlatform != null) {
            contextAwarePlatform.initialize(context);
        }
    }
}
