// Stand-in for Forge, the host's mod loader: what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
