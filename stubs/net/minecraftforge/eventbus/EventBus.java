// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> consumer) {}

    private final List<Listener> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Cannot tell the event type of " + consumer);
        listeners.add(new Listener(type, (Consumer<Event>) consumer));
    }

    public boolean post(Event event) {
        // Calls every matching listener in registration order even after one cancels; Forge skips
        // later listeners then.
        for (Listener l : List.copyOf(listeners)) if (l.type().isInstance(event)) l.consumer().accept(event);
        return event.isCanceled();
    }
}
