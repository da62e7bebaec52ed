// Stand-in for the game and Forge: loads the mod as Forge would, on one server with one client per
// player, and reads one action a line until the input ends:
//   <name> join [<language>]            <name> lang <language>
//   <name> move <x> <y> <z> [<yaw> <pitch> [<level>]]
//   <name> /<command line>              <name> tab /<partial command line>
//   <name> leave
// It prints what the players receive, their teleports and the completions.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.example.itzzztp.ClientEvents;
import com.example.itzzztp.TPAMod;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;

public class Launcher {
    /** Client ticks after each line: enough for the mod's resend 10 ticks after login. */
    private static final int TICKS_PER_LINE = 10;

    public final MinecraftServer server = new MinecraftServer();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final Map<String, Minecraft> clients = new HashMap<>();

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Launcher launcher = new Launcher();
        launcher.server.console = out::println;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) {
                launcher.run(line.stripLeading());
            }
        }
    }

    /** Loads the mod as Forge does: its @Mod class, its client subscriber, then the commands. */
    public Launcher() {
        new TPAMod();
        MinecraftForge.EVENT_BUS.register(ClientEvents.class);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /** Carries out one line, then the acting client ticks and the server runs its queued work. */
    public void run(String line) {
        String[] words = line.split(" +");
        String name = words[0];
        String action = words.length > 1 ? words[1] : "";
        String rest = line.substring(name.length()).stripLeading();
        if (action.equals("join") && !clients.containsKey(name)) {
            join(name, words.length > 2 ? words[2] : "en_us");
        }
        Minecraft client = clients.get(name);
        if (client == null) {
            server.console.accept(name + " is not online: " + line);
            return;
        }
        Minecraft.current = client;
        ServerPlayer player = client.f_91074_.connection;
        CommandSourceStack source = new CommandSourceStack(server, player);
        if (rest.startsWith("/")) {
            try {
                dispatcher.execute(rest.substring(1), source);
            } catch (CommandSyntaxException e) {
                player.m_213846_(Component.m_237113_("§c" + e.getMessage()));
            }
        } else if (rest.startsWith("tab /")) {
            server.console.accept(name + " tab: " + dispatcher.getCompletionSuggestions(rest.substring(5), source));
        } else if (action.equals("lang") && words.length > 2) {
            client.f_91066_.f_92075_ = words[2];
        } else if (action.equals("move") && words.length > 4) {
            if (words.length > 7) {
                player.level = server.m_129880_(new ResourceKey(new ResourceLocation(words[7])));
            }
            player.moveTo(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                    words.length > 6 ? Float.parseFloat(words[5]) : 0, words.length > 6 ? Float.parseFloat(words[6]) : 0);
        } else if (action.equals("leave")) {
            MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
            server.m_6846_().m_11314_().remove(player);
            client.f_91074_ = null;
            clients.remove(name);
        } else if (!action.equals("join")) {
            server.console.accept("Not an action: " + line);
        }
        for (int tick = 0; tick < TICKS_PER_LINE; tick++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        }
        server.runTasks();
    }

    /** The player's client connects with that language, and Forge tells it that it logged in. */
    private void join(String name, String language) {
        ServerPlayer player = new ServerPlayer(server, server.m_129880_(new ResourceKey(new ResourceLocation("overworld"))), name);
        server.m_6846_().m_11314_().add(player);
        Minecraft client = new Minecraft();
        client.f_91066_.f_92075_ = language;
        client.f_91074_ = new LocalPlayer(player);
        clients.put(name, client);
        Minecraft.current = client;
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }
}
