/*
 * Keeps the server told which language this client uses. The string in mc.f_91066_.f_92075_ is
 * sent as a LanguageSyncPacket on login, again each time it changes, and once more after a short
 * countdown of client ticks. lastLanguage is shared by the login and tick handlers so that a value
 * already sent is not sent again. loginTickDelay counts down only on ticks where f_91074_ and
 * f_91066_ are set, fires one resend at zero, then rests at -1 until logout sets it back to 10.
 */
package com.example.itzzztp;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "itzzztp", value = Dist.CLIENT)
public class ClientEvents {
    
    /**
     * Last language sent to the server; the tick handler compares against it so a change is sent
     * once, not on every tick.
     */
    private static String lastLanguage = "";
    private static int loginTickDelay = 10; // число тиков до повторной отправки языка после входа
    
    @SubscribeEvent
    public static void onPlayerLogin(ClientPlayerNetworkEvent.LoggingIn event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.f_91066_ != null) {
            String language = mc.f_91066_.f_92075_;
            // Recorded before sending so the first tick after login does not send the same value a
            // second time.
            lastLanguage = language;
            NetworkHandler.CHANNEL.sendToServer(new NetworkHandler.LanguageSyncPacket(language));
        }
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase is handled, so the check runs once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;
        
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91066_ == null) return;
        
        String currentLanguage = mc.f_91066_.f_92075_;
        
        // Проверка смены языка каждый тик
        if (!currentLanguage.equals(lastLanguage)) {
            lastLanguage = currentLanguage;
            NetworkHandler.CHANNEL.sendToServer(new NetworkHandler.LanguageSyncPacket(currentLanguage));
        }
        
        // Повторная отправка языка через несколько тиков после входа
        if (loginTickDelay > 0) {
            loginTickDelay--;
            if (loginTickDelay == 0 && mc.f_91074_ != null) {
                NetworkHandler.CHANNEL.sendToServer(new NetworkHandler.LanguageSyncPacket(currentLanguage));
                // -1 stops the countdown, because the loginTickDelay > 0 test fails until logout
                // rearms it.
                loginTickDelay = -1;
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        // Rearms the delayed resend for the next session; without this the -1 left by the first
        // resend would skip it on every later login.
        loginTickDelay = 10;
    }
}
