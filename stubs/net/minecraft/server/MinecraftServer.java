// Stand-in for Minecraft, the host game: the server, its players and the work queued for its
// thread.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    private final Map<String, ServerLevel> levels = new HashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    /** Where the server reports what players receive and where they teleport; silent by default. */
    public Consumer<String> console = line -> { };

    public PlayerList m_6846_() {
        return players;
    }

    /** The level with that key; the stand-in makes each level when it is first asked for. */
    public ServerLevel m_129880_(ResourceKey key) {
        return levels.computeIfAbsent(key.m_135782_().toString(), id -> new ServerLevel(key));
    }

    /** Queues work for the server's thread. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued work, as the server's thread does between ticks. */
    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
