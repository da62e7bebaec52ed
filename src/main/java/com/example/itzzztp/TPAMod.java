/*
 * Server-side teleport-request, ignore and home commands, with all state held in static in-memory
 * maps keyed by player UUID. onRegisterCommands wires each command to an execute method. /tpa
 * stores a request under the target's UUID with its send time, and /tpaccept, /tpdeny and
 * /tpcancel later look up, act on and clear that entry. /tpignore sets an end time that isIgnoring
 * checks and removes once it has passed. The home commands read and write a per-player map from
 * names to HomeLocation, and most chat text is looked up through t() for the player who receives
 * it.
 */
package com.example.itzzztp;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("itzzztp")
public class TPAMod {
    /**
     * Maps target UUID to requester UUID. Each target holds at most one pending request, so a
     * second /tpa to the same target replaces the first, while one requester can have entries
     * under several targets.
     */
    private static final Map<UUID, UUID> teleportRequests = new HashMap<>();
    /**
     * Send time of each pending request, keyed by target like teleportRequests; the two maps are
     * written and cleared together.
     */
    private static final Map<UUID, Long> requestTimestamps = new HashMap<>();
    /**
     * Homes per player by name, kept only in memory in this map.
     */
    private static final Map<UUID, Map<String, HomeLocation>> playerHomes = new HashMap<>();
    /**
     * Keyed by the player who ignores. A time already past counts as no ignore and is removed
     * lazily by isIgnoring.
     */
    private static final Map<UUID, Long> ignoreTimestamps = new HashMap<>(); // Хранит время окончания игнорирования (0 — бессрочно)
    
    // Время ожидания запроса в миллисекундах (60 секунд)
    private static final long REQUEST_TIMEOUT = 60 * 1000;
    
    public TPAMod() {
        // Registering this instance is what lets onRegisterCommands receive RegisterCommandsEvent;
        // NetworkHandler.register() adds the language message to the channel.
        MinecraftForge.EVENT_BUS.register(this);
        NetworkHandler.register();
    }
    
    // Вспомогательный метод для получения переведённой строки
    private static String t(ServerPlayer player, String key, Object... args) {
        // Passes the receiving player along so LangManager.get can choose that player's text; args
        // are handed on unchanged.
        return LangManager.get(player, key, args);
    }
    
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Every command below requires the source entity to be a ServerPlayer, so other sources
        // cannot use them. /tpc and /tpi are aliases that share executors. /tpignore takes an
        // optional time as a string argument, which allows quoted text, while names use word().
        // /sethome, /home and /delhome default to "home" when no name is given.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        
        // Suggestions Provider для игроков (исключая текущего игрока)
        SuggestionProvider<CommandSourceStack> playerSuggestions = (context, builder) -> {
            return SharedSuggestionProvider.m_82981_(
                context.getSource().m_81377_().m_6846_().m_11314_().stream()
                    .map(p -> p.m_7755_().getString())
                    .filter(name -> !name.equals(context.getSource().m_81368_())),
                builder
            );
        };
        
        // Suggestions Provider для точек дома
        SuggestionProvider<CommandSourceStack> homeSuggestions = (context, builder) -> {
            // A player with a home map gets its keys, so an empty map offers nothing. A player
            // without a map is offered just "home", the default name used by /sethome.
            Entity entity = context.getSource().m_81373_();
            if (entity instanceof ServerPlayer) {
                ServerPlayer player = (ServerPlayer) entity;
                Map<String, HomeLocation> homes = playerHomes.get(player.m_20148_());
                if (homes != null) {
                    return SharedSuggestionProvider.m_82970_(homes.keySet(), builder);
                }
            }
            return SharedSuggestionProvider.m_82967_(new String[]{"home"}, builder);
        };
        
        // TPA Command
        dispatcher.register(Commands.m_82127_("tpa")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .then(Commands.m_82129_("player", StringArgumentType.word())
                .suggests(playerSuggestions)
                .executes(this::executeTPA)));
        
        // TPA Accept
        dispatcher.register(Commands.m_82127_("tpaccept")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPAccept));
        
        // TPA Deny
        dispatcher.register(Commands.m_82127_("tpdeny")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPDeny));
        
        // TPA Cancel (полная форма)
        dispatcher.register(Commands.m_82127_("tpcancel")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPCancel));
        
        // TPA Cancel (короткая форма)
        dispatcher.register(Commands.m_82127_("tpc")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPCancel));
        
        // TPIgnore (полная форма)
        dispatcher.register(Commands.m_82127_("tpignore")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPIgnore)
            .then(Commands.m_82129_("time", StringArgumentType.string())
                .executes(this::executeTPIgnoreTimed)));
        
        // TPIgnore (короткая форма)
        dispatcher.register(Commands.m_82127_("tpi")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeTPIgnore)
            .then(Commands.m_82129_("time", StringArgumentType.string())
                .executes(this::executeTPIgnoreTimed)));
        
        // Set Home
        dispatcher.register(Commands.m_82127_("sethome")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(ctx -> executeSetHome(ctx, "home"))
            .then(Commands.m_82129_("name", StringArgumentType.word())
                .executes(ctx -> executeSetHome(ctx, StringArgumentType.getString(ctx, "name")))));
        
        // Home with autocomplete
        dispatcher.register(Commands.m_82127_("home")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(ctx -> executeHome(ctx, "home"))
            .then(Commands.m_82129_("name", StringArgumentType.word())
                .suggests(homeSuggestions)
                .executes(ctx -> executeHome(ctx, StringArgumentType.getString(ctx, "name")))));
        
        // Delete Home
        dispatcher.register(Commands.m_82127_("delhome")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(ctx -> executeDelHome(ctx, "home"))
            .then(Commands.m_82129_("name", StringArgumentType.word())
                .suggests(homeSuggestions)
                .executes(ctx -> executeDelHome(ctx, StringArgumentType.getString(ctx, "name")))));
        
        // Homes List
        dispatcher.register(Commands.m_82127_("homes")
            .requires(source -> source.m_81373_() instanceof ServerPlayer)
            .executes(this::executeHomes));
    }
    
    /**
     * Returns 1 only when a request is stored and both players have been told; each failure path
     * messages the sender and returns 0.
     */
    private int executeTPA(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer sender = (ServerPlayer) context.getSource().m_81373_();
            String targetName = StringArgumentType.getString(context, "player");
            
            ServerPlayer target = context.getSource().m_81377_().m_6846_().m_11255_(targetName);
            
            // A null result means no player matched targetName, and nothing is stored.
            if (target == null) {
                sender.m_213846_(Component.m_237113_(t(sender, "tpa.not_found", targetName)));
                return 0;
            }
            
            // Asking to teleport to oneself is refused before any request is stored.
            if (target.equals(sender)) {
                sender.m_213846_(Component.m_237113_(t(sender, "tpa.self")));
                return 0;
            }
            
            // Проверка игнорирования
            if (isIgnoring(target, sender)) {
                // Ignoring blocks every requester alike, because isIgnoring reads only the
                // target's entry.
                sender.m_213846_(Component.m_237113_(t(sender, "tpa.ignored")));
                return 0;
            }
            
            // Сохраняем запрос
            teleportRequests.put(target.m_20148_(), sender.m_20148_());
            // Overwrites any older request to this target along with its time, restarting the 60
            // second window.
            requestTimestamps.put(target.m_20148_(), System.currentTimeMillis());
            
            sender.m_213846_(Component.m_237113_(t(sender, "tpa.sent", target.m_7755_().getString())));
            
            // Отправка сообщения в чат для принятия/запрета с кнопками (переведённые)
            Component acceptButton = Component.m_237113_(t(target, "tpa.accept_btn"))
                .m_6270_(Style.f_131099_
                    .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tpaccept"))
                    .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, 
                        Component.m_237113_(t(target, "tpa.accept_hover")))));
            
            Component denyButton = Component.m_237113_(t(target, "tpa.deny_btn"))
                .m_6270_(Style.f_131099_
                    .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tpdeny"))
                    .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_, 
                        Component.m_237113_(t(target, "tpa.deny_hover")))));
            
            // Button labels and hover text use the target's language, since only the target sees
            // them. The buttons run /tpaccept and /tpdeny, which act on whatever request is
            // pending for the clicker at click time, so if a newer request has replaced this one,
            // the newer one is answered.
            Component message = Component.m_237113_(t(target, "tpa.request", sender.m_7755_().getString()))
                .m_7220_(acceptButton)
                .m_7220_(Component.m_237113_(" "))
                .m_7220_(denyButton);
            
            target.m_213846_(message);
            
            return 1;
        }
        return 0;
    }
    
    // Метод для проверки игнорирования с поддержкой вечного и временного
    private boolean isIgnoring(ServerPlayer target, ServerPlayer sender) {
        // No entry means the target has never ignored requests, or the entry was already removed.
        Long ignoreTime = ignoreTimestamps.get(target.m_20148_());
        if (ignoreTime == null) return false;
        
        // Если время 0, значит вечное игнорирование
        if (ignoreTime == 0L) return true;
        
        // Проверяем, не истекло ли время
        if (System.currentTimeMillis() < ignoreTime) {
            return true;
        }
        
        // Время истекло, удаляем из списка
        ignoreTimestamps.remove(target.m_20148_());
        return false;
    }
    
    /**
     * The runner is the target; the stored requester is the one who gets teleported, not the
     * runner.
     */
    private int executeTPAccept(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer target = (ServerPlayer) context.getSource().m_81373_();
            UUID senderUUID = teleportRequests.get(target.m_20148_());
            
            // No pending entry: none was sent, or it was already accepted, denied, cancelled or
            // cleared as expired.
            if (senderUUID == null) {
                target.m_213846_(Component.m_237113_(t(target, "tpa.no_request")));
                return 0;
            }
            
            // Проверка на таймаут
            Long timestamp = requestTimestamps.get(target.m_20148_());
            // The test is strictly greater than REQUEST_TIMEOUT: a request sent at 1000 ms still
            // succeeds at 61000 (60000 elapsed) but has expired at 61001. A missing timestamp
            // skips the check, and stale requests are cleared by age only here.
            if (timestamp != null && System.currentTimeMillis() - timestamp > REQUEST_TIMEOUT) {
                teleportRequests.remove(target.m_20148_());
                requestTimestamps.remove(target.m_20148_());
                target.m_213846_(Component.m_237113_(t(target, "tpa.expired")));
                return 0;
            }
            
            ServerPlayer sender = context.getSource().m_81377_().m_6846_().m_11259_(senderUUID);
            
            // A requester who went offline ends the request too, so a later /tpaccept does not try
            // it again.
            if (sender == null) {
                target.m_213846_(Component.m_237113_(t(target, "tpa.offline")));
                teleportRequests.remove(target.m_20148_());
                requestTimestamps.remove(target.m_20148_());
                return 0;
            }
            
            // Телепортация на позицию цели с сохранением поворота
            sender.m_8999_(target.m_284548_(), 
                           target.m_20185_(), target.m_20186_(), target.m_20189_(),
                           target.m_146908_(), target.m_146909_());
            
            sender.m_213846_(Component.m_237113_(t(sender, "tpa.teleported_to", target.m_7755_().getString())));
            target.m_213846_(Component.m_237113_(t(target, "tpa.teleported_arrival", sender.m_7755_().getString())));
            
            // Cleared only after the teleport and both messages. Every path that answers a request
            // removes both entries.
            teleportRequests.remove(target.m_20148_());
            requestTimestamps.remove(target.m_20148_());
            
            return 1;
        }
        return 0;
    }
    
    /**
     * Unlike /tpaccept there is no age check, so an expired request can still be denied and the
     * requester is still told.
     */
    private int executeTPDeny(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer target = (ServerPlayer) context.getSource().m_81373_();
            UUID senderUUID = teleportRequests.get(target.m_20148_());
            
            if (senderUUID == null) {
                target.m_213846_(Component.m_237113_(t(target, "tpa.no_request")));
                return 0;
            }
            
            teleportRequests.remove(target.m_20148_());
            requestTimestamps.remove(target.m_20148_());
            
            // The requester may be offline; the request is removed either way.
            ServerPlayer sender = context.getSource().m_81377_().m_6846_().m_11259_(senderUUID);
            if (sender != null) {
                sender.m_213846_(Component.m_237113_(t(sender, "tpa.denied_by", target.m_7755_().getString())));
            }
            
            target.m_213846_(Component.m_237113_(t(target, "tpa.denied")));
            return 1;
        }
        return 0;
    }
    
    private int executeTPCancel(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer sender = (ServerPlayer) context.getSource().m_81373_();
            
            // Находим запрос, отправленный этим игроком
            UUID targetUUID = null;
            // Linear scan by value because the map is keyed by target. If the sender has requests
            // pending at several targets, each call cancels only the first found in HashMap
            // iteration order, which is unspecified.
            for (Map.Entry<UUID, UUID> entry : teleportRequests.entrySet()) {
                if (entry.getValue().equals(sender.m_20148_())) {
                    targetUUID = entry.getKey();
                    break;
                }
            }
            
            if (targetUUID == null) {
                sender.m_213846_(Component.m_237113_(t(sender, "tpa.no_outgoing")));
                return 0;
            }
            
            // The target may be offline; the request is removed either way.
            ServerPlayer target = context.getSource().m_81377_().m_6846_().m_11259_(targetUUID);
            
            if (target != null) {
                target.m_213846_(Component.m_237113_(t(target, "tpa.cancelled_by", sender.m_7755_().getString())));
            }
            
            sender.m_213846_(Component.m_237113_(t(sender, "tpa.cancelled")));
            // No age check here either, so a request past its timeout is cancelled like any other.
            teleportRequests.remove(targetUUID);
            requestTimestamps.remove(targetUUID);
            
            return 1;
        }
        return 0;
    }
    
    private int executeTPIgnore(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            
            // Toggle: an active entry, timed or permanent, switches ignore off; otherwise (none, or a
            // timed one that has lapsed) a permanent ignore (0) is set.
            Long currentIgnore = ignoreTimestamps.get(player.m_20148_());
            // Running /tpi while a timed ignore is active turns it off rather than making it
            // permanent; a second run then sets the permanent one.
            if (currentIgnore != null && (currentIgnore == 0L || System.currentTimeMillis() < currentIgnore)) {
                // Убираем игнор
                ignoreTimestamps.remove(player.m_20148_());
                player.m_213846_(Component.m_237113_(t(player, "tpignore.disabled")));
            } else {
                // Включаем вечный игнор
                ignoreTimestamps.put(player.m_20148_(), 0L);
                player.m_213846_(Component.m_237113_(t(player, "tpignore.enabled_permanent")));
            }
            
            return 1;
        }
        return 0;
    }
    
    private int executeTPIgnoreTimed(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            String timeStr = StringArgumentType.getString(context, "time");
            
            // Парсим время
            long milliseconds = parseTime(timeStr);
            
            // parseTime returns 0 for anything it cannot read, so this one check covers bad
            // formats as well as zero and negative amounts.
            if (milliseconds <= 0) {
                player.m_213846_(Component.m_237113_(t(player, "tpignore.invalid_time")));
                return 0;
            }
            
            // Устанавливаем время окончания игнора
            long ignoreUntil = System.currentTimeMillis() + milliseconds;
            // Replaces any existing entry, so a timed ignore also turns a permanent one into one
            // that ends at this time.
            ignoreTimestamps.put(player.m_20148_(), ignoreUntil);
            
            // Shows the parsed duration, not the end time, rounded down by formatTime.
            String displayTime = formatTime(milliseconds);
            player.m_213846_(Component.m_237113_(t(player, "tpignore.enabled_timed", displayTime)));
            
            return 1;
        }
        return 0;
    }
    
    // Парсинг времени (формат: 10m, 1h, 2h, 30m, 12h, 1d, 2d и т.д.)
    private long parseTime(String timeStr) {
        // Returns milliseconds, or 0 for any input it cannot use; callers treat 0 as invalid.
        if (timeStr == null || timeStr.isEmpty()) return 0;
        
        try {
            // Определяем суффикс
            char suffix = Character.toLowerCase(timeStr.charAt(timeStr.length() - 1));
            
            // Число без суффикса считаем минутами
            if (Character.isDigit(suffix)) {
                // A trailing digit means the whole string is a plain minute count: "30" gives 30 *
                // 60 * 1000 = 1800000.
                long value = Long.parseLong(timeStr);
                if (value <= 0) return 0;
                return value * 60L * 1000L;
            }
            
            // Everything but the last character must be the number. The suffix was lowercased
            // first, so "2H" reads as 2 hours = 7200000.
            String numberPart = timeStr.substring(0, timeStr.length() - 1);
            
            // A bare suffix such as "m" leaves nothing to parse.
            if (numberPart.isEmpty()) return 0;
            long value = Long.parseLong(numberPart);
            
            // Zero and negatives are refused here: "-5m" parses to -5 and yields 0.
            if (value <= 0) return 0;
            
            switch (suffix) {
                case 's': return value * 1000L;                     // секунды
                case 'm': return value * 60L * 1000L;               // минуты
                case 'h': return value * 60L * 60L * 1000L;         // часы
                case 'd': return value * 24L * 60L * 60L * 1000L;   // дни
                // An unknown suffix such as "5w" returns 0.
                default: 
                    return 0;
            }
        } catch (NumberFormatException e) {
            // Если не получилось распарсить суффикс, пробуем как минуты
            try {
                long value = Long.parseLong(timeStr);
                if (value <= 0) return 0;
                return value * 60L * 1000L;
            } catch (NumberFormatException ex) {
                return 0;
            }
        }
    }
    
    /**
     * Integer division truncates, and only the largest non-zero unit plus the remainder of the
     * next one are shown. For example, 5400000 ms gives 5400 s, 90 min and 1 h, printed as 1 hour
     * and 90 % 60 = 30 minutes. 90061000 ms gives 25 h and 1 d, printed as 1 day and 25 % 24 = 1
     * hour, dropping the leftover minute and second.
     */
    private String formatTime(long milliseconds) {
        long seconds = milliseconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        
        if (days > 0) {
            return days + " дн. " + (hours % 24) + " ч.";
        } else if (hours > 0) {
            return hours + " ч. " + (minutes % 60) + " мин.";
        } else if (minutes > 0) {
            return minutes + " мин. " + (seconds % 60) + " сек.";
        } else {
            return seconds + " сек.";
        }
    }
    
    private int executeSetHome(CommandContext<CommandSourceStack> context, String homeName) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            // Creates the player's map on first use; an existing name is overwritten without
            // warning.
            Map<String, HomeLocation> homes = playerHomes.computeIfAbsent(
                player.m_20148_(), k -> new HashMap<>());
            
            // The dimension is kept as the string built from
            // player.m_284548_().m_46472_().m_135782_(), which executeHome parses back with new
            // ResourceLocation, so both sides must agree on its form. Rotation is saved along with
            // position.
            homes.put(homeName, new HomeLocation(
                player.m_284548_().m_46472_().m_135782_().toString(),
                player.m_20185_(), player.m_20186_(), player.m_20189_(),
                player.m_146908_(), player.m_146909_()
            ));
            
            // home.set is sent even when an existing home of that name was replaced.
            player.m_213846_(Component.m_237113_(t(player, "home.set", homeName)));
            return 1;
        }
        return 0;
    }
    
    private int executeHome(CommandContext<CommandSourceStack> context, String homeName) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            Map<String, HomeLocation> homes = playerHomes.get(player.m_20148_());
            
            if (homes == null || !homes.containsKey(homeName)) {
                // The name is passed twice as format arguments for the home.not_found text.
                player.m_213846_(Component.m_237113_(t(player, "home.not_found", homeName, homeName)));
                return 0;
            }
            
            // The saved dimension string becomes a ResourceKey under Registries.f_256858_. The
            // server's m_129880_ turns that key into the level passed to m_8999_ with the saved
            // position and rotation, so a home can be reached from any dimension.
            HomeLocation home = homes.get(homeName);
            
            // Телепортация с сохранением поворота
            player.m_8999_(
                context.getSource().m_81377_().m_129880_(
                    ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(home.dimension))),
                home.x, home.y, home.z,
                home.yaw, home.pitch
            );
            
            player.m_213846_(Component.m_237113_(t(player, "home.teleported", homeName)));
            return 1;
        }
        return 0;
    }
    
    private int executeDelHome(CommandContext<CommandSourceStack> context, String homeName) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            Map<String, HomeLocation> homes = playerHomes.get(player.m_20148_());
            
            if (homes == null || !homes.containsKey(homeName)) {
                player.m_213846_(Component.m_237113_(t(player, "home.not_found", homeName, homeName)));
                return 0;
            }
            
            // Deleting the last home leaves an empty map, not none: /homes then reports list_empty
            // through its isEmpty check, and home suggestions offer nothing instead of the default
            // "home".
            homes.remove(homeName);
            player.m_213846_(Component.m_237113_(t(player, "home.deleted", homeName)));
            return 1;
        }
        return 0;
    }
    
    private int executeHomes(CommandContext<CommandSourceStack> context) {
        if (context.getSource().m_81373_() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) context.getSource().m_81373_();
            Map<String, HomeLocation> homes = playerHomes.get(player.m_20148_());
            
            // A player who never set a home and one who has deleted them all both get list_empty
            // and a 0 result.
            if (homes == null || homes.isEmpty()) {
                player.m_213846_(Component.m_237113_(t(player, "home.list_empty")));
                return 0;
            }
            
            player.m_213846_(Component.m_237113_(t(player, "home.list_header")));
            // Sends one clickable chat line per home, in HashMap key order, which is unspecified;
            // clicking a line runs /home with that name.
            for (String homeName : homes.keySet()) {
                Component homeButton = Component.m_237113_("§e• " + homeName)
                    .m_6270_(Style.f_131099_
                        .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/home " + homeName))
                        .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                            Component.m_237113_(t(player, "home.list_hover")))));
                player.m_213846_(homeButton);
            }
            
            return 1;
        }
        return 0;
    }
    
    /**
     * Snapshot of where /sethome was run; every field is final and set once in the constructor.
     */
    private static class HomeLocation {
        final String dimension;
        final double x, y, z;
        final float yaw, pitch;
        
        HomeLocation(String dimension, double x, double y, double z, float yaw, float pitch) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.yaw = yaw;
            this.pitch = pitch;
        }
    }
}
