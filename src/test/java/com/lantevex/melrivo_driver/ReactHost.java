package com.lantevex.melrivo_driver;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactBridge;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.firebase.FirebaseApp;
import com.lanvetro.MelrivoZendeskPackage;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.objenesis.ObjenesisStd;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the host of the React Native generation of the app: its ReactApplication and the JS
 * side, whose engine is native code that does not load on this host. The JS side's context keeps
 * each device event the bridges emit, as a JS listener would receive it; its promise keeps its
 * outcome. The shadows keep the bridge's maps in Java (JavaOnlyMap) where the engine would hold
 * them natively.
 */
public class ReactHost extends Application implements ReactApplication {
    public JsContext js;

    private final ReactNativeHost nativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.asList(new CustomLocalePackage(), new MelrivoZendeskPackage());
        }

        /**
         * The running JS app's instance, whose current context is the JS side below (its builder
         * would load the engine, so it is made without it).
         */
        @Override
        public synchronized ReactInstanceManager getReactInstanceManager() {
            try {
                ReactInstanceManager manager = new ObjenesisStd().newInstance(ReactInstanceManager.class);
                Field lock = ReactInstanceManager.class.getDeclaredField("mReactContextLock");
                lock.setAccessible(true);
                lock.set(manager, new Object());
                Field context = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
                context.setAccessible(true);
                context.set(manager, js);
                return manager;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // As Firebase's init provider does on a device, for the crash reports the bridges send.
        FirebaseApp.initializeApp(this);
        js = new JsContext(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return nativeHost;
    }

    /** The JS side: device events land in {@link #events} as {name, data}. */
    public static class JsContext extends BridgeReactContext {
        public final List<Object[]> events = new CopyOnWriteArrayList<>();

        JsContext(Application app) {
            super(app);
        }

        @Override
        public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
            return module.cast(Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[]{module},
                    (proxy, method, args) -> {
                        if (method.getName().equals("emit")) events.add(new Object[]{args[0], args[1]});
                        return null;
                    }));
        }

        /** The data of the last event with this name, or null when none came. */
        public Object last(String name) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (events.get(i)[0].equals(name)) return events.get(i)[1];
            }
            return null;
        }

        public boolean received(String name) {
            for (Object[] event : events) if (event[0].equals(name)) return true;
            return false;
        }
    }

    /** A JS promise: resolved with a value or rejected with a code. */
    public static class JsPromise implements Promise {
        public boolean resolved;
        public Object value;
        public String rejection;

        @Override public void resolve(Object value) { resolved = true; this.value = value; }
        @Override public void reject(String code, String message) { rejection = code; }
        @Override public void reject(String code, Throwable throwable) { rejection = code; }
        @Override public void reject(String code, String message, Throwable throwable) { rejection = code; }
        @Override public void reject(Throwable throwable) { rejection = String.valueOf(throwable); }
        @Override public void reject(Throwable throwable, WritableMap userInfo) { rejection = String.valueOf(throwable); }
        @Override public void reject(String code, WritableMap userInfo) { rejection = code; }
        @Override public void reject(String code, Throwable throwable, WritableMap userInfo) { rejection = code; }
        @Override public void reject(String code, String message, WritableMap userInfo) { rejection = code; }
        @Override public void reject(String code, String message, Throwable throwable, WritableMap userInfo) { rejection = code; }
        @Override public void reject(String message) { rejection = message; }
    }

    /** The bridge's maps and arrays, kept in Java. */
    @Implements(Arguments.class)
    public static class JavaArguments {
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        protected static WritableArray createArray() {
            return new JavaOnlyArray();
        }
    }

    /** The engine's native libraries, which this host has none of. */
    @Implements(ReactBridge.class)
    public static class NoNativeLibraries {
        @Implementation
        protected static void staticInit() {
        }
    }
}
