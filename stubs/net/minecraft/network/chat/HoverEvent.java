// Stand-in for Minecraft, the host game: the text shown while hovering a chat part.
package net.minecraft.network.chat;

public class HoverEvent {
    /** f_130831_ shows a text. */
    public enum Action { f_130831_ }

    private final Component value;

    public HoverEvent(Action action, Component value) {
        this.value = value;
    }

    public Component getValue() {
        return value;
    }
}
