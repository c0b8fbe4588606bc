/*
 * Entry point that assembles the Forge platform and hands it to the client core.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The mod's entry point, constructed by Forge: wires the platform and starts the client core. */
@Mod("enzonicclient")
public final class ForgeMod {

    public ForgeMod() {
        ForgePlatform platform = new ForgePlatform(FMLJavaModLoadingContext.get().getModEventBus());
        platform.registerLifecycle();
        platform.registerRenderHooks();
        platform.registerMenuKey();
        // init runs last, after every hook is registered on the platform it receives. The restart
        // test builds a second ForgeMod to reload the settings.
        AllavelClient.init(platform);
    }
}
