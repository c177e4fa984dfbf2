/*
 * Keeps, per event class, a list of consumers and at most one producer, both guarded by the bus's
 * own lock. Registering a consumer feeds it at once from any producer. Announce reads the list
 * under the lock but calls consumers outside it.
 */
package uk.co.quarator.eventbus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers announced events, on the announcing thread, to the consumers registered for the event's
 * class. A producer registered for a class hands its current value to each consumer that registers
 * for that class afterwards.
 */
public final class EventBus {

    public interface Consumer<T> {
        void invoke(T event);
    }

    public interface ProducerFor<T> {
        void invoke(Consumer<T> consumer);
    }

    /**
     * Copy-on-write lists let announce iterate while other threads register or unregister. A list
     * emptied by unregister stays in the map.
     */
    private final Map<Class<?>, List<Consumer<?>>> consumers = new HashMap<>();
    private final Map<Class<?>, ProducerFor<?>> producers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> void register(Class<T> eventClass, Consumer<? super T> consumer) {
        List<Consumer<?>> list = consumers.get(eventClass);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            consumers.put(eventClass, list);
        }
        list.add(consumer);
        ProducerFor<T> producer = (ProducerFor<T>) producers.get(eventClass);
        if (producer != null) {
            // The producer runs while the bus lock is held, so other threads' register, unregister
            // and announce lookups wait until it returns.
            producer.invoke((Consumer<T>) consumer);
        }
    }

    public synchronized <T> void unregister(Class<T> eventClass, Consumer<? super T> consumer) {
        List<Consumer<?>> list = consumers.get(eventClass);
        if (list != null) {
            list.remove(consumer);
        }
    }

    public synchronized <T> void registerProducer(Class<T> eventClass, ProducerFor<T> producer) {
        // A second producer for the same class replaces the first.
        producers.put(eventClass, producer);
    }

    public synchronized void unregisterProducer(Class<?> eventClass) {
        producers.remove(eventClass);
    }

    @SuppressWarnings("unchecked")
    public void announce(Object event) {
        if (event == null) {
            return;
        }
        List<Consumer<?>> list;
        synchronized (this) {
            // The lookup is by exact runtime class, so an event of a subclass does not reach
            // consumers registered for its superclass.
            list = consumers.get(event.getClass());
        }
        if (list == null) {
            return;
        }
        for (Consumer<?> consumer : list) {
            ((Consumer<Object>) consumer).invoke(event);
        }
    }
}
