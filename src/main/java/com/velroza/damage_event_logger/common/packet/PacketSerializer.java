/*
 * Turns objects into FriendlyByteBuf bytes and back by reflection over the fields marked with
 * PacketField. Both write and read walk the same field list, sorted by id, so the bytes line up
 * only when both sides use the same class layout. Only float, double, int, boolean, String and
 * UUID fields are handled, and any other type throws. Every failure, including reflection errors,
 * comes out as a RuntimeException.
 */
package com.velroza.damage_event_logger.common.packet;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

public class PacketSerializer {
    /**
     * Only fields declared on the class itself are seen, not inherited ones; setAccessible lets
     * private fields be read and set.
     */
    private static List<Field> getPacketFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            PacketField annotation = field.getAnnotation(PacketField.class);
            if (annotation != null) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        // Fields with ids 3, 1 and 2 end up in the order 1, 2, 3, which is the byte order. For two
        // fields with the same id, the order comes from getDeclaredFields, and the JDK does not
        // fix that order.
        fields.sort(Comparator.comparingInt(f -> f.getAnnotation(PacketField.class).id()));
        return fields;
    }

    public static <T> void write(FriendlyByteBuf buf, T object) {
        try {
            for (Field field : getPacketFields(object.getClass())) {
                // Primitive fields come back boxed from field.get, which is why each branch casts
                // to the wrapper type.
                Object value = field.get(object);
                Class<?> type = field.getType();
                if (type == float.class) {
                    buf.writeFloat((Float) value);
                } else if (type == double.class) {
                    buf.writeDouble((Double) value);
                } else if (type == int.class) {
                    buf.writeInt((Integer) value);
                } else if (type == boolean.class) {
                    buf.writeBoolean((Boolean) value);
                } else if (type == String.class) {
                    // A null String is written as an empty one, and read turns an empty String
                    // back into null, so "" and null both arrive as null.
                    buf.m_130070_(value == null ? "" : (String) value);
                } else if (type == UUID.class) {
                    // A boolean presence flag comes before the UUID, so a null value takes only
                    // that one flag on the wire.
                    buf.writeBoolean(value != null);
                    if (value != null) buf.m_130077_((UUID) value);
                } else {
                    throw new RuntimeException("Unsupported packet field type: " + type.getName());
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T read(FriendlyByteBuf buf, Class<T> clazz) {
        try {
            // The class needs a no-argument constructor that newInstance can reach, because every
            // object is built empty and then filled field by field.
            T object = clazz.getDeclaredConstructor().newInstance();
            for (Field field : getPacketFields(clazz)) {
                Class<?> type = field.getType();
                if (type == float.class) {
                    field.setFloat(object, buf.readFloat());
                } else if (type == double.class) {
                    field.setDouble(object, buf.readDouble());
                } else if (type == int.class) {
                    field.setInt(object, buf.readInt());
                } else if (type == boolean.class) {
                    field.setBoolean(object, buf.readBoolean());
                } else if (type == String.class) {
                    String value = buf.m_130277_();
                    field.set(object, value.isEmpty() ? null : value);
                } else if (type == UUID.class) {
                    // When the flag is false the field keeps whatever value the constructor gave
                    // it.
                    if (buf.readBoolean()) {
                        field.set(object, buf.m_130259_());
                    }
                } else {
                    throw new RuntimeException("Unsupported packet field type: " + type.getName());
                }
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
