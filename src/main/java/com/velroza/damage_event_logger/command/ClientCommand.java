/*
 * Registers the client-side damageevent command tree, which exists only on the client dist and is
 * subscribed through the FORGE bus. Each leaf either writes one static field of DamageNumberConfig
 * or DamageHistoryConfig, or empties DamageHistoryManager.ENTRIES, and returns 1 as its success
 * count. Numeric arguments have Brigadier ranges, so a value outside the range is rejected during
 * parsing and the executes lambda never runs. hud_lines, hud_minutes, hud_damage_threshold and
 * hud_clear send a feedback message; the other branches change their field without a message.
 */
package com.velroza.damage_event_logger.command;

import com.velroza.damage_event_logger.DamageEventLogger;
import com.velroza.damage_event_logger.client.DamageNumberConfig;
import com.velroza.damage_event_logger.hud.DamageHistoryConfig;
import com.velroza.damage_event_logger.hud.DamageHistoryManager;
import com.velroza.damage_event_logger.hud.HudCorner;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = DamageEventLogger.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientCommand {
    @SubscribeEvent
    public static void register(RegisterClientCommandsEvent event) {
        // Every branch hangs off the literal damageevent, the same root that DamageNumberCommand
        // registers on the server side for enablelogger, logPlayer and logMobs.
        event.getDispatcher().register(
                Commands.m_82127_("damageevent")

                        /* ===== Floating Damage Numbers ===== */
                        .then(Commands.m_82127_("numberTicks")
                                .then(Commands.m_82129_("ticks", IntegerArgumentType.integer(1, 6000))
                                        .executes(ctx -> {
                                            // Converts game ticks into the milliseconds the
                                            // renderer compares against, at 50 ms per tick, and
                                            // the 50L literal makes the product a long. The range
                                            // of 1 to 6000 ticks maps to 50 ms up to 300000 ms,
                                            // and 200 ticks gives 10000, the default lifetime.
                                            DamageNumberConfig.lifetime =
                                                    IntegerArgumentType.getInteger(ctx, "ticks") * 50L;
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("LivingHurtEvent")
                                .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // Only showHurt changes here, and no message confirms
                                            // the new value.
                                            DamageNumberConfig.showHurt =
                                                    BoolArgumentType.getBool(ctx, "value");
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("LivingDamageEvent")
                                .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // Writes showDamage for the LivingDamageEvent branch;
                                            // BoolArgumentType parses the argument, so only true
                                            // or false is accepted.
                                            DamageNumberConfig.showDamage =
                                                    BoolArgumentType.getBool(ctx, "value");
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("textFollowMob")
                                .then(Commands.m_82129_("value", BoolArgumentType.bool())
                                        .executes(ctx -> {
                                            // Brigadier literals are case-sensitive, so
                                            // textFollowMob must be typed exactly as written.
                                            DamageNumberConfig.textFollowMob =
                                                    BoolArgumentType.getBool(ctx, "value");
                                            return 1;
                                        })))

                        /* ===== Damage History HUD ===== */
                        .then(Commands.m_82127_("hud_lines")
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 20))
                                        .executes(ctx -> {
                                            // Accepts 1 to 20 lines, and a value of zero is
                                            // rejected by the range rather than by this lambda.
                                            DamageHistoryConfig.maxLines =
                                                    IntegerArgumentType.getInteger(ctx, "value");
                                            // The message is built in a supplier that reads the
                                            // field after the assignment above, so it reports the
                                            // value actually stored.
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_(
                                                            "HUD lines = " + DamageHistoryConfig.maxLines),
                                                    false);
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("hud_minutes")
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(1, 5))
                                        .executes(ctx -> {
                                            // The duration is limited to 1 to 5 minutes.
                                            DamageHistoryConfig.minutes =
                                                    IntegerArgumentType.getInteger(ctx, "value");
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_(
                                                            "HUD duration = " + DamageHistoryConfig.minutes + " minute(s)"),
                                                    false);
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("hud_damage_threshold")
                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 100))
                                        .executes(ctx -> {
                                            // The threshold is a whole percentage from 0 to 100
                                            // inclusive, so 0 is a valid setting.
                                            DamageHistoryConfig.thresholdPercent =
                                                    IntegerArgumentType.getInteger(ctx, "value");
                                            ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_(
                                                            "HUD threshold = " + DamageHistoryConfig.thresholdPercent + "%"),
                                                    false);
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("hud_position")
                                .then(Commands.m_82127_("topleft")
                                        .executes(ctx -> {
                                            // Each corner is a fixed literal with no argument, so
                                            // a misspelled corner fails to parse and corner keeps
                                            // its old value.
                                            DamageHistoryConfig.corner = HudCorner.TOP_LEFT;
                                            return 1;
                                        }))
                                .then(Commands.m_82127_("topright")
                                        .executes(ctx -> {
                                            DamageHistoryConfig.corner = HudCorner.TOP_RIGHT;
                                            return 1;
                                        }))
                                .then(Commands.m_82127_("bottomleft")
                                        .executes(ctx -> {
                                            DamageHistoryConfig.corner = HudCorner.BOTTOM_LEFT;
                                            return 1;
                                        }))
                                .then(Commands.m_82127_("bottomright")
                                        .executes(ctx -> {
                                            DamageHistoryConfig.corner = HudCorner.BOTTOM_RIGHT;
                                            return 1;
                                        })))

                        .then(Commands.m_82127_("hud_clear")
                                .executes(ctx -> {
                                    // Clears the shared history list in place instead of replacing
                                    // it, so any code holding DamageHistoryManager.ENTRIES still
                                    // has the same list, now empty.
                                    DamageHistoryManager.ENTRIES.clear();
                                    ctx.getSource().m_288197_(() ->
                                                    Component.m_237113_("Damage history cleared."),
                                            false);
                                    return 1;
                                }))
        );
    }
}
