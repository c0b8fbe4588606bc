// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import com.allavel.client.mixin.DeathScreenAccessor;
import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen implements DeathScreenAccessor {
    private final Component causeOfDeath;

    public DeathScreen(Component causeOfDeath, boolean hardcore) {
        super(Component.m_237115_(hardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
        this.causeOfDeath = causeOfDeath;
    }

    public Component allavel$causeOfDeath() { return causeOfDeath; }
}
