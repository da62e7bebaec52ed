/*
 * Drives the mod through the launcher one line at a time and checks what each player receives,
 * where they end up standing, and which completions the console prints. Each assertion reads the
 * newest message of a player, so it depends on the line just before it having sent that player
 * something. tab() reads the shared console list, which the static block hooks up before any test
 * runs. Player names carry a per-test digit, because players from earlier tests stay online on the
 * shared server.
 */
package com.example.itzzztp;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.Launcher;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Each job through the mod as the stand-in launcher loads it. The mod keeps its state in static
 * fields, so all tests share one launcher and each test has players of its own.
 */
class TPAModTest {
    private static final Launcher host = new Launcher();
    private static final List<String> console = new ArrayList<>();

    static {
        // The launcher writes its console lines here, and tab() takes its result from the last
        // one.
        host.server.console = console::add;
    }

    private static void run(String... lines) {
        for (String line : lines) {
            host.run(line);
        }
    }

    private static ServerPlayer player(String name) {
        return host.server.m_6846_().m_11255_(name);
    }

    private static Component lastMessage(ServerPlayer player) {
        // This throws if the player has received nothing yet, so callers first run a line that
        // messages that player.
        return player.received.get(player.received.size() - 1);
    }

    private static String last(String name) {
        return lastMessage(player(name)).getString();
    }

    private static double[] standing(ServerPlayer p) {
        // The order is x, y, z, yaw and pitch, the same as the move action's arguments, so the
        // test can compare the result directly with the numbers given to move.
        return new double[]{p.m_20185_(), p.m_20186_(), p.m_20189_(), p.m_146908_(), p.m_146909_()};
    }

    /** The completions that the launcher printed for name's partial line. */
    private static String tab(String name, String partial) {
        run(name + " tab " + partial);
        // The launcher prints "<name> tab: " and then the list, so cutting off that prefix leaves
        // the list's toString, for example "[base, camp]".
        return console.get(console.size() - 1).substring((name + " tab: ").length());
    }

    @Test
    void tpaSendsARequestWithButtons() {
        run("A1 join", "B1 join", "A1 /tpa B1");
        assertEquals("§aTeleport request sent to B1", last("A1"));
        Component request = lastMessage(player("B1"));
        assertEquals("§ePlayer §bA1 §ewants to teleport to you. §a[Accept] §c[Deny]", request.getString());
        // The first appended part carries the accept click; the deny click sits in the third part
        // (index 2), which tpdenyRefusesTheRequest uses.
        assertEquals("/tpaccept", request.getSiblings().get(0).getStyle().getClickEvent().getValue());

        run("A1 /tpa Nobody");
        assertEquals("§cPlayer Nobody not found!", last("A1"));
        run("A1 /tpa A1");
        assertEquals("§cYou cannot teleport to yourself!", last("A1"));
        // A bare /tpa stops at a node that has no command, so the dispatcher's syntax error comes
        // back to the player in red.
        run("A1 /tpa");
        assertTrue(last("A1").startsWith("§cUnknown or incomplete command"));
    }

    @Test
    void tpacceptTeleportsTheRequester() {
        run("A2 join", "B2 join", "B2 move 5 70 -3 90 10", "A2 /tpa B2", "B2 /tpaccept");
        assertArrayEquals(new double[]{5, 70, -3, 90, 10}, standing(player("A2")));
        assertEquals("§aYou teleported to B2", last("A2"));
        assertEquals("§aA2 teleported to you!", last("B2"));

        run("B2 /tpaccept");
        assertEquals("§cYou have no active teleport requests!", last("B2"));
        // C2's request outlives C2 leaving, so B2 accepting it reports that the requester is
        // offline.
        run("C2 join", "C2 /tpa B2", "C2 leave", "B2 /tpaccept");
        assertEquals("§cThe player who sent the request is offline!", last("B2"));
    }

    @Test
    void tpcancelAndTpcWithdrawTheRequest() {
        run("A3 join", "B3 join", "A3 /tpa B3", "A3 /tpcancel");
        assertEquals("§aYour teleport request has been cancelled", last("A3"));
        assertEquals("§eA3 cancelled their teleport request", last("B3"));
        run("B3 /tpaccept");
        assertEquals("§cYou have no active teleport requests!", last("B3"));

        run("A3 /tpa B3", "A3 /tpc");
        assertEquals("§aYour teleport request has been cancelled", last("A3"));
        // The first /tpc already withdrew the request, so nothing is left to cancel.
        run("A3 /tpc");
        assertEquals("§cYou have no outgoing teleport requests!", last("A3"));
    }

    @Test
    void tpdenyRefusesTheRequest() {
        // B9's own request to C9 stays when B9 clicks [Deny] on A9's request.
        run("A9 join", "B9 join", "C9 join", "B9 /tpa C9", "A9 /tpa B9");
        // Runs the command from B9's [Deny] part, as a click on it would.
        run("B9 " + lastMessage(player("B9")).getSiblings().get(2).getStyle().getClickEvent().getValue());
        assertEquals("§cB9 denied your teleport request", last("A9"));
        assertEquals("§cYou denied the teleport request", last("B9"));
        run("B9 /tpaccept");
        assertEquals("§cYou have no active teleport requests!", last("B9"));
        run("B9 /tpdeny");
        assertEquals("§cYou have no active teleport requests!", last("B9"));
        // C9 can still accept, which shows that denying A9 left B9's own outgoing request alone.
        run("C9 /tpaccept");
        assertEquals("§aYou teleported to C9", last("B9"));
    }

    @Test
    void tpignoreTogglesIgnoring() {
        run("A4 join", "B4 join", "B4 /tpignore");
        assertEquals("§eTeleport ignore enabled permanently. Use /tpignore again to disable.", last("B4"));
        run("A4 /tpa B4");
        assertEquals("§cThis player is ignoring teleport requests!", last("A4"));
        run("B4 /tpi");
        assertEquals("§eTeleport ignore disabled. You will now receive teleport requests.", last("B4"));
        run("A4 /tpa B4");
        assertEquals("§aTeleport request sent to B4", last("A4"));
    }

    @Test
    void tpignoreWithATimeLapses() throws InterruptedException {
        run("A5 join", "B5 join", "B5 /tpignore 30s");
        assertEquals("§eTeleport ignore enabled for 30 сек..", last("B5"));
        // A bare number counts as minutes: 90 becomes 1 hour 30 minutes.
        run("B5 /tpi 90");
        assertEquals("§eTeleport ignore enabled for 1 ч. 30 мин..", last("B5"));
        run("B5 /tpi 2h");
        assertEquals("§eTeleport ignore enabled for 2 ч. 0 мин..", last("B5"));
        String invalid = "§cInvalid time format! Use: <number><s|m|h|d> (e.g., 30s, 5m, 2h, 1d)";
        // "5w" has a unit other than s, m, h or d, and "m" has no number; both give the same
        // error.
        run("B5 /tpi 5w");
        assertEquals(invalid, last("B5"));
        run("B5 /tpi m");
        assertEquals(invalid, last("B5"));

        // The 1s ignore replaces the 2h one set above, so after a short wait requests go through
        // again.
        run("B5 /tpi 1s", "A5 /tpa B5");
        assertEquals("§cThis player is ignoring teleport requests!", last("A5"));
        // The ignore ends by elapsed real time; no lines run during the sleep, so no ticks pass.
        Thread.sleep(1100);
        run("A5 /tpa B5");
        assertEquals("§aTeleport request sent to B5", last("A5"));
    }

    @Test
    void homesAreSetVisitedListedAndDeleted() {
        run("A6 join", "A6 /homes");
        assertEquals("§cYou have no saved homes! Use §a/sethome", last("A6"));
        run("A6 /home");
        assertEquals("§cHome §e'home'§c not found! Use §a/sethome home", last("A6"));

        // "move 9 9 9" leaves yaw and pitch at 0. /sethome with no name saves "home", so /home
        // returns to 1 2 3 45 -20 and not to base.
        run("A6 move 1 2 3 45 -20", "A6 /sethome", "A6 move 9 9 9", "A6 /sethome base", "A6 move 0 0 0", "A6 /home");
        assertArrayEquals(new double[]{1, 2, 3, 45, -20}, standing(player("A6")));
        assertEquals("§aYou teleported to home §e'home'", last("A6"));

        run("A6 /homes");
        List<Component> received = player("A6").received;
        List<String> clicks = new ArrayList<>();
        // The last two messages are the list entries; their order is not fixed, so they are sorted
        // before comparing. Each entry's click runs /home with its name.
        for (Component entry : received.subList(received.size() - 2, received.size())) {
            clicks.add(entry.getString() + " -> " + entry.getStyle().getClickEvent().getValue());
        }
        clicks.sort(null);
        assertEquals("§6=== Your Homes ===", received.get(received.size() - 3).getString());
        assertEquals(List.of("§e• base -> /home base", "§e• home -> /home home"), clicks);

        run("A6 /delhome base");
        assertEquals("§aHome §e'base'§a deleted!", last("A6"));
        run("A6 /home base");
        assertEquals("§cHome §e'base'§c not found! Use §a/sethome base", last("A6"));

        // The seventh word of move sets the level, so /home nether has to move the player from the
        // overworld level back to the nether one.
        run("A6 move 4 5 6 0 0 the_nether", "A6 /sethome nether", "A6 move 0 0 0 0 0 overworld", "A6 /home nether");
        assertEquals("minecraft:the_nether", player("A6").m_284548_().m_46472_().m_135782_().toString());
    }

    @Test
    void completionsOfferPlayersAndHomes() {
        run("A7 join", "B7 join");
        String players = tab("A7", "/tpa ");
        // Players from other tests are also online, so the check only tests that B7 is offered and
        // that the player typing is not.
        assertTrue(players.contains("B7"), players);
        assertFalse(players.contains("A7"), players);

        // With no homes saved, the default name "home" is still offered.
        assertEquals("[home]", tab("A7", "/home "));
        run("A7 /sethome base", "A7 /sethome camp");
        assertEquals("[base, camp]", tab("A7", "/home "));
        // The typed "C" matches camp regardless of case.
        assertEquals("[camp]", tab("A7", "/delhome C"));
    }

    @Test
    void eachPlayerReadsTheirClientsLanguage() {
        run("R8 join ru_ru", "R8 /homes");
        assertEquals("§cУ вас нет сохраненных домов! Используйте §a/sethome", last("R8"));
        run("D8 join", "D8 /homes");
        assertEquals("§cYou have no saved homes! Use §a/sethome", last("D8"));
        // A language change after joining takes effect from the next message.
        run("D8 lang de_de", "D8 /homes");
        assertEquals("§cKeine gespeicherten Häuser! Nutze §a/sethome", last("D8"));
        run("T8 join de_at", "T8 /homes");
        assertEquals("§cKeine gespeicherten Häuser! Nutze §a/sethome", last("T8"));
        // There is no Dutch table, so nl_nl falls back to English.
        run("N8 join nl_nl", "N8 /homes");
        assertEquals("§cYou have no saved homes! Use §a/sethome", last("N8"));
        // The German table has no tpignore texts, so those come in English.
        run("D8 /tpi");
        assertEquals("§eTeleport ignore enabled permanently. Use /tpignore again to disable.", last("D8"));
    }
}
