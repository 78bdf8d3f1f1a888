package com.velroza.damage_event_logger.command;

import com.velroza.damage_event_logger.client.DamageNumberConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes to the Forge bus on both sides, so these commands exist on dedicated and integrated
 * servers alike.
 */
@Mod.EventBusSubscriber
public class DamageNumberCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {

        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Shares the damageevent root with ClientCommand but is a server command. The flags it
        // writes live in the JVM running the server; in single player, that is the same copy the
        // client reads.
        // The flags are server-wide, so only operators (permission level 2) may change them.
        dispatcher.register(Commands.m_82127_("damageevent")
                .requires(source -> source.m_6761_(2))

                .then(Commands.m_82127_("enablelogger")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    DamageNumberConfig.enableLogger = BoolArgumentType.getBool(ctx, "value");
                                    ctx.getSource().m_288197_(() -> Component.m_237113_("Logger: " + DamageNumberConfig.enableLogger), false);
                                    return 1;
                                })))

                .then(Commands.m_82127_("logPlayer")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    // Like logMobs, this sets the flag silently; only enablelogger
                                    // echoes its new value.
                                    DamageNumberConfig.logPlayer = BoolArgumentType.getBool(ctx, "value");
                                    return 1;
                                })))

                .then(Commands.m_82127_("logMobs")
                        .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                .executes(ctx -> {
                                    DamageNumberConfig.logMobs = BoolArgumentType.getBool(ctx, "value");
                                    return 1;
                                })))

        );
    }
}
