/*
 * Delivers posted objects to annotated methods of registered objects, matching on the payload's
 * exact class. register scans a recipient's public methods, caches them per class, and adds one
 * subscriber per EventMethod. post moves to the main thread and invokes each subscriber whose
 * parameter type equals the payload class. unregister drops every subscriber for a recipient. One
 * static lock guards the subscriber list and the method cache across all three calls.
 */
package bbc.mobile.news.v3.common.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A minimal event bus implementation allowing methods in objects to listen to events
 * with a specific parameter type.  The event will be delivered via the subscriber method when
 * {@link #post} is called with a parameter of an equivalent type.
 */
public class EventBus {

    private static final String TAG = EventBus.class.getSimpleName();

    /**
     * Bound to the main looper, so every delivery runs on the UI thread whichever thread called
     * post.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Iterating a copy-on-write list works on a snapshot. A subscriber method can therefore call
     * register or unregister during delivery without a ConcurrentModificationException; the lock
     * is reentrant on the same thread.
     */
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();
    /**
     * A plain HashMap from class to its public methods, read and written only while LOCK is held.
     */
    private final HashMap<Class<?>, Method[]> methodCache = new HashMap<>();

    private static final Object LOCK = new Object();

    /**
     * The holder class creates INSTANCE when getInstance first touches Loader, and class loading
     * ensures this happens once.
     */
    private static class Loader {
        static EventBus INSTANCE = new EventBus();
    }

    public static EventBus getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * Post a payload to all matching subscribers.
     */
    public void post(final Object payload) {
        mainHandler.post(() -> {
            // Matching uses equals on the exact runtime class, so a method declared with a
            // supertype or interface parameter never receives the event.
            final Class<?> EventType = payload.getClass();
            synchronized (LOCK) {
                for (final EventSubscriber subscriber : subscribers) {
                    if (EventType.equals(subscriber.eventType)) {
                        try {
                            // A subscriber's own exception arrives wrapped in
                            // InvocationTargetException and is logged, so the loop goes on to the
                            // remaining subscribers.
                            subscriber.method.invoke(subscriber.target, payload);
                        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException exp) {
                            BBCLog.e(TAG, "Error sending event", exp);
                        }
                    }
                }
            }
        });
    }

    /**
     * Signifies a method in a recipient which should receive events.
     */
    @Target({ElementType.METHOD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface EventMethod {}

    /**
     * Register methods marked with {@link EventMethod} in an object to receive supported events.
     */
    public void register(Object recipient)
    {
        synchronized (LOCK) {
            Method[] recipientMethods = this.methodCache.get(recipient.getClass());

            if (recipientMethods == null) {
                // getMethods returns public methods only, inherited ones included, so annotated
                // non-public methods are never found.
                recipientMethods = recipient.getClass().getMethods();
                methodCache.put(recipient.getClass(), recipientMethods);
            }

            final int countMethods = recipientMethods.length;
            for (int i = 0; i < countMethods; ++i) {
                final Method method = recipientMethods[i];
                if (method.getAnnotation(EventMethod.class) == null) {
                    continue;
                }

                final Class<?>[] parameterTypes = method.getParameterTypes();

                // Throwing here leaves in place any subscribers already added for earlier methods
                // of the same recipient.
                if (parameterTypes.length != 1) {
                    throw new IllegalStateException("EventMethod must have only one parameter");
                }

                method.setAccessible(true);

                // hasSubscriber makes a repeated register of the same object add nothing new.
                if (!hasSubscriber(recipient, method, parameterTypes[0])) {
                    EventSubscriber subscriber = new EventSubscriber(recipient, method, parameterTypes[0]);
                    subscribers.add(subscriber);
                }
            }
        }
    }

    /**
     * Remove a recipient previously registered via {@link #register}
     */
    public void unregister(final Object recipient) {
        synchronized (LOCK) {
            final Iterator<EventSubscriber> iterator = subscribers.iterator();
            final List<EventSubscriber> toRemove = new ArrayList<>();
            while (iterator.hasNext()) {
                final EventSubscriber subscriber = iterator.next();
                // Matches the recipient with equals rather than identity.
                if (recipient.equals(subscriber.target)) {
                    toRemove.add(subscriber);
                }
            }
            // The copy-on-write iterator cannot remove, so matches are collected first and removed
            // in one call, which also copies the backing array once.
            subscribers.removeAll(toRemove);
        }
    }

    /**
     * Compares target, method and type by reference; it is called only from register with LOCK
     * held.
     */
    private boolean hasSubscriber(Object target, Method method, Class<?> paramType) {
        for (final EventSubscriber subscriber : subscribers) {
            if (subscriber.target == target && subscriber.method == method && subscriber.eventType == paramType) {
                return true;
            }
        }

        return false;
    }

    /**
     * One immutable binding of a target object to one annotated method and its single parameter
     * type.
     */
    private static class EventSubscriber {
        public final Object target;
        public final Method method;
        public final Class<?> eventType;

        public EventSubscriber(Object target, Method method, Class<?> eventType) {
            this.target = target;
            this.method = method;
            this.eventType = eventType;
        }
    }

    /**
     * Empty payload type: posting an instance reaches methods whose single parameter is exactly
     * this class.
     */
    public static class CompactModeChangedEvent {
    }

    public static class MyNewsByTopicCarouselChangedEvent {
    }
}
