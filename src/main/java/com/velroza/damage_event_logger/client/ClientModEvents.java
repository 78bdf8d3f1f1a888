/*
 * Client-only setup that connects the mod's rendering, HUD and key handling to Forge. The class
 * listens on the MOD bus. When client setup fires, clientSetup puts the static handlers of
 * DamageNumberRenderer, DamageHistoryHud and DamageHistoryKeybind on the game EVENT_BUS.
 * registerKeys passes DamageHistoryKeybind.TOGGLE_KEY to the key-mapping registration event.
 */
package com.velroza.damage_event_logger.client;

import com.velroza.damage_event_logger.DamageEventLogger;
import com.velroza.damage_event_logger.hud.DamageHistoryHud;
import com.velroza.damage_event_logger.hud.DamageHistoryKeybind;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = DamageEventLogger.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(DamageNumberRenderer.class);
        MinecraftForge.EVENT_BUS.register(DamageHistoryHud.class);
        MinecraftForge.EVENT_BUS.register(DamageHistoryKeybind.class);
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(DamageHistoryKeybind.TOGGLE_KEY);
    }
}
