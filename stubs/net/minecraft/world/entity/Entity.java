// Stand-in for Minecraft, the host game: something with an id, a name, a position and a rotation.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public class Entity {
    private final UUID uuid;
    private final Component name;
    private double x, y, z;
    private float yaw, pitch;

    public Entity(UUID uuid, String name) {
        this.uuid = uuid;
        this.name = Component.m_237113_(name);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return name;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_146908_() {
        return yaw;
    }

    public float m_146909_() {
        return pitch;
    }

    /** Stands the entity at that position and rotation in its level. */
    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
