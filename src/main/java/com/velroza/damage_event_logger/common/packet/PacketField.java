/*
 * Marks a field for PacketSerializer; its id sets the field's order on the wire.
 */
package com.velroza.damage_event_logger.common.packet;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PacketField {
    int id();
}
