/*
 * Draws each pending damage number as world-space text after entities render, once per frame. Each
 * number rises along a quadratic curve and fades as it ages. It is removed from
 * DamageNumberManager.NUMBERS once it is older than DamageNumberConfig.lifetime.
 */
package com.velroza.damage_event_logger.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DamageNumberRenderer {

    @SubscribeEvent
    public static void onRender(RenderLevelStageEvent event) {
        // The event fires once for each render stage, so without this check every number would be
        // drawn several times a frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_ENTITIES) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        PoseStack stack = event.getPoseStack();
        Vec3 camera = mc.f_91063_.m_109153_().m_90583_();
        MultiBufferSource.BufferSource buffer = mc.m_91269_().m_110104_();
        Font font = mc.f_91062_;

        // Iterates over a copy so that expired entries can be removed from NUMBERS inside the loop
        // without breaking the iterator.
        var iterator = new ArrayList<>(DamageNumberManager.NUMBERS).iterator();
        long currentTime = System.currentTimeMillis();

        while (iterator.hasNext()) {
            DamageNumberManager.DamageNumber dn = iterator.next();

            long age = currentTime - dn.createdTime;
            if (age > DamageNumberConfig.lifetime) {
                DamageNumberManager.NUMBERS.remove(dn);
                continue;
            }

            // t runs from 0 to 1 over the lifetime, so the rise starts slowly and speeds up. With
            // the default 10000 ms, an age of 5000 gives t 0.5 and lifts the text 0.375.
            double t = (double) age / DamageNumberConfig.lifetime;
            double floatUp = t * t * 1.5;
            double drawX = dn.x;
            double drawY = dn.y + floatUp;
            double drawZ = dn.z;

            // Follow mode recomputes the position from the entity every frame and adds 0.5 above
            // the stored height offset.
            if (dn.followEntity && dn.entity != null) {
                drawX = dn.entity.m_20185_() + dn.offsetX;
                drawY = dn.entity.m_20186_() + dn.entity.m_20206_() + 0.5 + dn.offsetY + floatUp;
                drawZ = dn.entity.m_20189_();
            }

            stack.m_85836_();
            // Subtracting the camera position makes each draw position relative to the camera.
            stack.m_85837_(drawX - camera.f_82479_, drawY - camera.f_82480_, drawZ - camera.f_82481_);
            stack.m_252781_(mc.f_91063_.m_109153_().m_253121_());

            float scale = 0.025F;
            stack.m_85841_(-scale, -scale, scale);

            String text = formatDamage(dn.amount);
            float halfWidth = font.m_92895_(text) / 2f;

            float progress = (float) age / DamageNumberConfig.lifetime;
            progress = Math.min(progress, 1.0F);

            float eased = 1.0F - progress;
            float minAlphaFactor = 0.15F;
            // Alpha falls in a straight line from 255 at creation to 38 at the end of the
            // lifetime, because 255 times 0.15 truncates to 38. Halfway through, it is 146.
            int alpha = (int)(255 * (minAlphaFactor + (1.0F - minAlphaFactor) * eased));
            if (alpha < 12) alpha = 12;
            if (alpha > 255) alpha = 255;

            // The computed alpha fills the top byte, and only the low 24 RGB bits of the stored
            // color are kept.
            int color = (alpha << 24) | (dn.color & 0xFFFFFF);

            font.m_271703_(
                    text,
                    -halfWidth,
                    0,
                    color,
                    false,
                    stack.m_85850_().m_252922_(),
                    buffer,
                    Font.DisplayMode.NORMAL,
                    0,
                    15728880 // full brightness
            );

            stack.m_85849_();
        }

        buffer.m_109911_();
    }
    private static String formatDamage(float damage) {
        // Examples: 1234567 gives 1.23M, 1500 gives 1.50K, 150 gives 150, 12.34 gives 12.3 and
        // 3.456 gives 3.46.
        if (damage >= 1_000_000) return String.format("%.2fM", damage / 1_000_000);
        if (damage >= 1_000) return String.format("%.2fK", damage / 1_000);
        if (damage >= 100) return String.format("%.0f", damage);
        if (damage >= 10) return String.format("%.1f", damage);
        return String.format("%.2f", damage);
    }
}
