/*
 * Declares ServerConfig, which holds no fields or methods.
 */
package com.velroza.damage_event_logger.server;

public class ServerConfig {
}
