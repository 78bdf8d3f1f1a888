/*
 * Round-trips PlayerHudHistoryData through PacketSerializer on one FriendlyByteBuf, and checks
 * that a field type the serializer has no codec for is rejected when writing.
 */
package com.velroza.damage_event_logger.common.packet;

import com.velroza.damage_event_logger.network.hudhistory.PlayerHudHistoryData;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PacketSerializerTest {
    /**
     * Holds a single long field marked with PacketField, a type the serializer refuses.
     */
    static class Unsupported {
        @PacketField(id = 1)
        public long value;
    }

    @Test
    void nullStringAndUuidComeBackNullAndLeaveLaterFieldsInPlace() {
        // attackerName and attackerUuid stay unset, so the round trip checks that null values are
        // written without shifting maxHealth and damageType, which come after them.
        PlayerHudHistoryData sent = new PlayerHudHistoryData();
        sent.damage = 3;
        sent.maxHealth = 20;
        sent.damageType = "fall";
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        PacketSerializer.write(buf, sent);
        // Reads from the same buffer just written, starting at its reader index 0.
        PlayerHudHistoryData read = PacketSerializer.read(buf, PlayerHudHistoryData.class);
        assertNull(read.attackerName);
        assertNull(read.attackerUuid);
        assertEquals(20, read.maxHealth);
        assertEquals("fall", read.damageType);
    }

    @Test
    void unsupportedFieldTypeIsRefused() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> PacketSerializer.write(new FriendlyByteBuf(Unpooled.buffer()), new Unsupported()));
        assertTrue(e.getMessage().contains("Unsupported packet field type: long"));
    }
}
