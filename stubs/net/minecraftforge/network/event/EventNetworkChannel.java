// Stand-in for Forge.
package net.minecraftforge.network.event;

import java.util.function.Consumer;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.NetworkEvent;

public class EventNetworkChannel {
    private final IEventBus networkEventBus = new EventBus();

    public <T extends NetworkEvent> void addListener(Consumer<T> eventListener) { networkEventBus.addListener(eventListener); }
    public boolean post(NetworkEvent event) { return networkEventBus.post(event); }
}
