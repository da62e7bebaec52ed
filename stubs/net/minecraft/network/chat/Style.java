// Stand-in for Minecraft, the host game: what clicking and hovering a chat part does.
package net.minecraft.network.chat;

/**
 * Holds only click and hover events, while Minecraft's Style also carries color, formatting, font
 * and insertion.
 */
public class Style {
    public static final Style f_131099_ = new Style(null, null);

    private final ClickEvent clickEvent;
    private final HoverEvent hoverEvent;

    private Style(ClickEvent clickEvent, HoverEvent hoverEvent) {
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    public Style m_131142_(ClickEvent clickEvent) {
        return new Style(clickEvent, hoverEvent);
    }

    public Style m_131144_(HoverEvent hoverEvent) {
        return new Style(clickEvent, hoverEvent);
    }

    public ClickEvent getClickEvent() {
        return clickEvent;
    }

    public HoverEvent getHoverEvent() {
        return hoverEvent;
    }
}
