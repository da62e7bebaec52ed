/*
 * Holds the chat messages for the teleport-request, teleport-ignore and home commands in several
 * game languages and turns a message key into text for one player. The static initializer fills
 * one shared table, mapping a language code to a key-to-text map, once when the class loads.
 * getPlayerLang asks NetworkHandler for the player's language code and normalises it. get then
 * tries the exact code, then any code with the same two-letter prefix, then en_us. If a key is
 * missing it uses the English text, and after that the key itself, before formatting with the
 * caller's arguments.
 */
package com.example.itzzztp;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

/**
 * Every member is static and the table is filled only in the static initializer, so callers use
 * LangManager.get directly. Class initialization makes the filled table visible to every thread
 * before any method can run.
 */
public class LangManager {
    /**
     * Outer key is a lower-case language code such as "en_us". The value is that language's
     * key-to-text map. Several codes point at the same inner map object (en_us/en_gb, es_es/es_mx,
     * pt_br/pt_pt, zh_cn/zh_tw), so a change to one would show under both. In the shown code the
     * maps are only read after the static initializer finishes.
     */
    private static final Map<String, Map<String, String>> translations = new HashMap<>();

    static {
        // English (en_us, en_gb)
        Map<String, String> en = new HashMap<>();
        // The English map holds every key that any other language defines. get falls back to it
        // for any key a language lacks, so a new message key needs at least an English entry here.
        en.put("tpa.sent", "§aTeleport request sent to %s");
        en.put("tpa.not_found", "§cPlayer %s not found!");
        en.put("tpa.self", "§cYou cannot teleport to yourself!");
        // The text ends with a space, so anything a caller appends after it, such as the accept
        // and deny buttons, does not run into the sentence. The "§b"/"§e" pairs are Minecraft
        // formatting codes that colour only the player name differently.
        en.put("tpa.request", "§ePlayer §b%s §ewants to teleport to you. ");
        en.put("tpa.accept_btn", "§a[Accept]");
        en.put("tpa.deny_btn", "§c[Deny]");
        // Hover texts carry no "§" colour code, unlike the chat lines, so they show in the
        // client's default tooltip colour.
        en.put("tpa.accept_hover", "Click to accept");
        en.put("tpa.deny_hover", "Click to cancel");
        en.put("tpa.no_request", "§cYou have no active teleport requests!");
        en.put("tpa.expired", "§cTeleport request has expired!");
        en.put("tpa.offline", "§cThe player who sent the request is offline!");
        en.put("tpa.teleported_to", "§aYou teleported to %s");
        en.put("tpa.teleported_arrival", "§a%s teleported to you!");
        en.put("tpa.denied_by", "§c%s denied your teleport request");
        en.put("tpa.denied", "§cYou denied the teleport request");
        en.put("tpa.no_outgoing", "§cYou have no outgoing teleport requests!");
        en.put("tpa.cancelled_by", "§e%s cancelled their teleport request");
        en.put("tpa.cancelled", "§aYour teleport request has been cancelled");
        en.put("tpa.ignored", "§cThis player is ignoring teleport requests!");
        // The tpa.ignored and four tpignore keys exist only in the English, Russian and Ukrainian
        // maps. For every other language get returns these English lines through its key fallback.
        en.put("tpignore.enabled_permanent", "§eTeleport ignore enabled permanently. Use /tpignore again to disable.");
        en.put("tpignore.enabled_timed", "§eTeleport ignore enabled for %s.");
        en.put("tpignore.disabled", "§eTeleport ignore disabled. You will now receive teleport requests.");
        // The angle brackets and pipes here are plain text. The string has no "%", so
        // String.format leaves it unchanged when a caller passes arguments.
        en.put("tpignore.invalid_time", "§cInvalid time format! Use: <number><s|m|h|d> (e.g., 30s, 5m, 2h, 1d)");
        en.put("home.set", "§aHome §e'%s'§a has been set!");
        // This is one of the keys with two "%s" placeholders, so a caller must pass two arguments,
        // for example get(p, "home.not_found", "base", "base") gives "§cHome §e'base'§c not found!
        // Use §a/sethome base". With one argument String.format throws
        // MissingFormatArgumentException.
        en.put("home.not_found", "§cHome §e'%s'§c not found! Use §a/sethome %s");
        en.put("home.teleported", "§aYou teleported to home §e'%s'");
        en.put("home.deleted", "§aHome §e'%s'§a deleted!");
        en.put("home.list_empty", "§cYou have no saved homes! Use §a/sethome");
        en.put("home.list_header", "§6=== Your Homes ===");
        en.put("home.list_hover", "Click to teleport");
        // en_us and en_gb store the same map instance, so both codes resolve to identical text
        // without copying the entries.
        translations.put("en_us", en);
        translations.put("en_gb", en);

        // Russian (ru_ru)
        Map<String, String> ru = new HashMap<>();
        // Russian defines the same full key set as English, including the tpignore messages, so no
        // key lookup for ru_ru needs the English fallback.
        ru.put("tpa.sent", "§aЗапрос на телепортацию отправлен игроку %s");
        ru.put("tpa.not_found", "§cИгрок %s не найден!");
        ru.put("tpa.self", "§cВы не можете телепортироваться к себе!");
        ru.put("tpa.request", "§eИгрок §b%s §eхочет телепортироваться к вам. ");
        ru.put("tpa.accept_btn", "§a[Принять]");
        ru.put("tpa.deny_btn", "§c[Отмена]");
        ru.put("tpa.accept_hover", "Нажмите, чтобы принять");
        ru.put("tpa.deny_hover", "Нажмите, чтобы отменить");
        ru.put("tpa.no_request", "§cУ вас нет активных запросов на телепортацию!");
        ru.put("tpa.expired", "§cЗапрос на телепортацию истек!");
        ru.put("tpa.offline", "§cИгрок, отправивший запрос, не в сети!");
        ru.put("tpa.teleported_to", "§aВы телепортировались к игроку %s");
        ru.put("tpa.teleported_arrival", "§aИгрок %s телепортировался к вам!");
        ru.put("tpa.denied_by", "§cИгрок %s отклонил ваш запрос на телепортацию");
        ru.put("tpa.denied", "§cВы отклонили запрос на телепортацию");
        ru.put("tpa.no_outgoing", "§cУ вас нет активных исходящих запросов!");
        ru.put("tpa.cancelled_by", "§eИгрок %s отменил запрос на телепортацию");
        ru.put("tpa.cancelled", "§aЗапрос на телепортацию отменен");
        ru.put("tpa.ignored", "§cЭтот игрок игнорирует запросы на телепортацию!");
        ru.put("tpignore.enabled_permanent", "§eИгнор телепортации включен навсегда. Используйте /tpignore снова для отключения.");
        ru.put("tpignore.enabled_timed", "§eИгнор телепортации включен на %s.");
        ru.put("tpignore.disabled", "§eИгнор телепортации отключен. Вы снова будете получать запросы.");
        ru.put("tpignore.invalid_time", "§cНеверный формат времени! Используйте: <число><s|m|h|d> (например, 30s, 5m, 2h, 1d)");
        ru.put("home.set", "§aДом §e'%s'§a установлен!");
        ru.put("home.not_found", "§cДом §e'%s'§c не найден! Используйте §a/sethome %s");
        ru.put("home.teleported", "§aВы телепортировались в дом §e'%s'");
        ru.put("home.deleted", "§aДом §e'%s'§a удален!");
        ru.put("home.list_empty", "§cУ вас нет сохраненных домов! Используйте §a/sethome");
        ru.put("home.list_header", "§6=== Ваши дома ===");
        ru.put("home.list_hover", "Нажмите для телепортации");
        translations.put("ru_ru", ru);

        // Ukrainian (uk_ua)
        Map<String, String> uk = new HashMap<>();
        // Ukrainian also carries the full key set, including tpa.ignored and the tpignore keys.
        uk.put("tpa.sent", "§aЗапит на телепортацію надіслано гравцю %s");
        uk.put("tpa.not_found", "§cГравець %s не знайдений!");
        uk.put("tpa.self", "§cВи не можете телепортуватися до себе!");
        uk.put("tpa.request", "§eГравець §b%s §eхоче телепортуватися до вас. ");
        uk.put("tpa.accept_btn", "§a[Прийняти]");
        uk.put("tpa.deny_btn", "§c[Скасувати]");
        uk.put("tpa.accept_hover", "Натисніть, щоб прийняти");
        uk.put("tpa.deny_hover", "Натисніть, щоб скасувати");
        uk.put("tpa.no_request", "§cУ вас немає активних запитів на телепортацію!");
        uk.put("tpa.expired", "§cЗапит на телепортацію закінчився!");
        uk.put("tpa.offline", "§cГравець, який надіслав запит, не в мережі!");
        uk.put("tpa.teleported_to", "§aВи телепортувалися до гравця %s");
        uk.put("tpa.teleported_arrival", "§aГравець %s телепортувався до вас!");
        uk.put("tpa.denied_by", "§cГравець %s відхилив ваш запит");
        uk.put("tpa.denied", "§cВи відхилили запит на телепортацію");
        uk.put("tpa.no_outgoing", "§cУ вас немає активних вихідних запитів!");
        uk.put("tpa.cancelled_by", "§eГравець %s скасував запит на телепортацію");
        uk.put("tpa.cancelled", "§aЗапит на телепортацію скасовано");
        uk.put("tpa.ignored", "§cЦей гравець ігнорує запити на телепортацію!");
        uk.put("tpignore.enabled_permanent", "§eІгнор телепортації увімкнено назавжди. Використайте /tpignore знову для вимкнення.");
        uk.put("tpignore.enabled_timed", "§eІгнор телепортації увімкнено на %s.");
        uk.put("tpignore.disabled", "§eІгнор телепортації вимкнено. Ви знову отримуватимете запити.");
        uk.put("tpignore.invalid_time", "§cНевірний формат часу! Використовуйте: <число><s|m|h|d> (наприклад, 30s, 5m, 2h, 1d)");
        uk.put("home.set", "§aДім §e'%s'§a встановлено!");
        uk.put("home.not_found", "§cДім §e'%s'§c не знайдений! Використовуйте §a/sethome %s");
        uk.put("home.teleported", "§aВи телепортувалися до дому §e'%s'");
        uk.put("home.deleted", "§aДім §e'%s'§a видалено!");
        uk.put("home.list_empty", "§cУ вас немає збережених домів! Використовуйте §a/sethome");
        uk.put("home.list_header", "§6=== Ваші доми ===");
        uk.put("home.list_hover", "Натисніть для телепортації");
        translations.put("uk_ua", uk);

        // German (de_de)
        Map<String, String> de = new HashMap<>();
        // German lacks tpa.ignored and the tpignore keys. A de_de player asking for those gets the
        // English line from en_us.
        de.put("tpa.sent", "§aTeleportanfrage an %s gesendet");
        de.put("tpa.not_found", "§cSpieler %s nicht gefunden!");
        de.put("tpa.self", "§cDu kannst nicht zu dir selbst teleportieren!");
        de.put("tpa.request", "§eSpieler §b%s §emöchte zu dir teleportieren. ");
        de.put("tpa.accept_btn", "§a[Annehmen]");
        de.put("tpa.deny_btn", "§c[Ablehnen]");
        de.put("tpa.accept_hover", "Klicken zum Annehmen");
        de.put("tpa.deny_hover", "Klicken zum Ablehnen");
        de.put("tpa.no_request", "§cDu hast keine aktiven Teleportanfragen!");
        de.put("tpa.expired", "§cDie Teleportanfrage ist abgelaufen!");
        de.put("tpa.offline", "§cDer Spieler ist offline!");
        de.put("tpa.teleported_to", "§aDu hast dich zu %s teleportiert");
        de.put("tpa.teleported_arrival", "§a%s hat sich zu dir teleportiert!");
        de.put("tpa.denied_by", "§c%s hat deine Teleportanfrage abgelehnt");
        de.put("tpa.denied", "§cDu hast die Teleportanfrage abgelehnt");
        de.put("tpa.no_outgoing", "§cDu hast keine ausgehenden Anfragen!");
        de.put("tpa.cancelled_by", "§e%s hat die Teleportanfrage abgebrochen");
        de.put("tpa.cancelled", "§aDeine Teleportanfrage wurde abgebrochen");
        de.put("home.set", "§aZuhause §e'%s'§a wurde gesetzt!");
        // Placeholder count and order match the English line (name, then name again), which
        // matters because get formats by position and not by name.
        de.put("home.not_found", "§cZuhause §e'%s'§c nicht gefunden! Nutze §a/sethome %s");
        de.put("home.teleported", "§aDu hast dich zu §e'%s'§a teleportiert");
        de.put("home.deleted", "§aZuhause §e'%s'§a gelöscht!");
        de.put("home.list_empty", "§cKeine gespeicherten Häuser! Nutze §a/sethome");
        de.put("home.list_header", "§6=== Deine Häuser ===");
        de.put("home.list_hover", "Klicken zum Teleportieren");
        // Only de_de is registered. A code such as "de_at" still reaches this map through get's
        // two-letter prefix search.
        translations.put("de_de", de);

        // French (fr_fr)
        Map<String, String> fr = new HashMap<>();
        // French, like the languages after it, defines only the tpa and home keys. Its tpignore
        // and tpa.ignored messages come from English.
        fr.put("tpa.sent", "§aDemande de téléportation envoyée à %s");
        fr.put("tpa.not_found", "§cJoueur %s introuvable!");
        fr.put("tpa.self", "§cVous ne pouvez pas vous téléporter à vous-même!");
        fr.put("tpa.request", "§eJoueur §b%s §eveut se téléporter vers vous. ");
        fr.put("tpa.accept_btn", "§a[Accepter]");
        fr.put("tpa.deny_btn", "§c[Refuser]");
        fr.put("tpa.accept_hover", "Cliquez pour accepter");
        fr.put("tpa.deny_hover", "Cliquez pour refuser");
        fr.put("tpa.no_request", "§cVous n'avez aucune demande de téléportation active!");
        fr.put("tpa.expired", "§cLa demande de téléportation a expiré!");
        fr.put("tpa.offline", "§cLe joueur est hors ligne!");
        fr.put("tpa.teleported_to", "§aVous vous êtes téléporté vers %s");
        fr.put("tpa.teleported_arrival", "§a%s s'est téléporté vers vous!");
        fr.put("tpa.denied_by", "§c%s a refusé votre demande");
        fr.put("tpa.denied", "§cVous avez refusé la demande");
        fr.put("tpa.no_outgoing", "§cVous n'avez aucune demande sortante!");
        fr.put("tpa.cancelled_by", "§e%s a annulé la demande de téléportation");
        fr.put("tpa.cancelled", "§aVotre demande a été annulée");
        fr.put("home.set", "§aMaison §e'%s'§a définie!");
        fr.put("home.not_found", "§cMaison §e'%s'§c introuvable! Utilisez §a/sethome %s");
        fr.put("home.teleported", "§aVous vous êtes téléporté à §e'%s'");
        fr.put("home.deleted", "§aMaison §e'%s'§a supprimée!");
        fr.put("home.list_empty", "§cAucune maison sauvegardée! Utilisez §a/sethome");
        fr.put("home.list_header", "§6=== Vos Maisons ===");
        fr.put("home.list_hover", "Cliquez pour téléporter");
        translations.put("fr_fr", fr);

        // Spanish (es_es, es_mx)
        Map<String, String> es = new HashMap<>();
        es.put("tpa.sent", "§aSolicitud de teletransporte enviada a %s");
        es.put("tpa.not_found", "§c¡Jugador %s no encontrado!");
        es.put("tpa.self", "§c¡No puedes teletransportarte a ti mismo!");
        es.put("tpa.request", "§eJugador §b%s §equiere teletransportarse contigo. ");
        es.put("tpa.accept_btn", "§a[Aceptar]");
        es.put("tpa.deny_btn", "§c[Rechazar]");
        es.put("tpa.accept_hover", "Haz clic para aceptar");
        es.put("tpa.deny_hover", "Haz clic para rechazar");
        es.put("tpa.no_request", "§c¡No tienes solicitudes de teletransporte activas!");
        es.put("tpa.expired", "§c¡La solicitud de teletransporte ha expirado!");
        es.put("tpa.offline", "§c¡El jugador está desconectado!");
        es.put("tpa.teleported_to", "§aTe teletransportaste a %s");
        es.put("tpa.teleported_arrival", "§a¡%s se teletransportó contigo!");
        es.put("tpa.denied_by", "§c%s rechazó tu solicitud");
        es.put("tpa.denied", "§cRechazaste la solicitud de teletransporte");
        es.put("tpa.no_outgoing", "§c¡No tienes solicitudes salientes activas!");
        es.put("tpa.cancelled_by", "§e%s canceló la solicitud de teletransporte");
        es.put("tpa.cancelled", "§aTu solicitud ha sido cancelada");
        es.put("home.set", "§a¡Casa §e'%s'§a establecida!");
        es.put("home.not_found", "§c¡Casa §e'%s'§c no encontrada! Usa §a/sethome %s");
        es.put("home.teleported", "§aTe teletransportaste a casa §e'%s'");
        es.put("home.deleted", "§a¡Casa §e'%s'§a eliminada!");
        es.put("home.list_empty", "§c¡No tienes casas guardadas! Usa §a/sethome");
        es.put("home.list_header", "§6=== Tus Casas ===");
        es.put("home.list_hover", "Haz clic para teletransportar");
        // es_es and es_mx share one map. A code like "es_ar" is not registered, so the prefix
        // search in get matches "es" and lands on this same map whichever of the two entries it
        // finds first.
        translations.put("es_es", es);
        translations.put("es_mx", es);

        // Portuguese (pt_br, pt_pt)
        Map<String, String> pt = new HashMap<>();
        pt.put("tpa.sent", "§aPedido de teleporte enviado para %s");
        pt.put("tpa.not_found", "§cJogador %s não encontrado!");
        pt.put("tpa.self", "§cVocê não pode se teleportar para si mesmo!");
        pt.put("tpa.request", "§eJogador §b%s §equer se teleportar para você. ");
        pt.put("tpa.accept_btn", "§a[Aceitar]");
        pt.put("tpa.deny_btn", "§c[Recusar]");
        pt.put("tpa.accept_hover", "Clique para aceitar");
        pt.put("tpa.deny_hover", "Clique para recusar");
        pt.put("tpa.no_request", "§cVocê não tem pedidos de teleporte ativos!");
        pt.put("tpa.expired", "§cO pedido de teleporte expirou!");
        pt.put("tpa.offline", "§cO jogador está offline!");
        pt.put("tpa.teleported_to", "§aVocê se teleportou para %s");
        pt.put("tpa.teleported_arrival", "§a%s se teleportou para você!");
        pt.put("tpa.denied_by", "§c%s recusou seu pedido");
        pt.put("tpa.denied", "§cVocê recusou o pedido de teleporte");
        pt.put("tpa.no_outgoing", "§cVocê não tem pedidos saindo ativos!");
        pt.put("tpa.cancelled_by", "§e%s cancelou o pedido de teleporte");
        pt.put("tpa.cancelled", "§aSeu pedido foi cancelado");
        pt.put("home.set", "§aCasa §e'%s'§a definida!");
        pt.put("home.not_found", "§cCasa §e'%s'§c não encontrada! Use §a/sethome %s");
        pt.put("home.teleported", "§aVocê se teleportou para a casa §e'%s'");
        pt.put("home.deleted", "§aCasa §e'%s'§a deletada!");
        pt.put("home.list_empty", "§cNenhuma casa salva! Use §a/sethome");
        pt.put("home.list_header", "§6=== Suas Casas ===");
        pt.put("home.list_hover", "Clique para teleportar");
        // pt_br and pt_pt share one map, so the prefix search for an unregistered "pt_*" code
        // gives the same text either way.
        translations.put("pt_br", pt);
        translations.put("pt_pt", pt);

        // Polish (pl_pl)
        Map<String, String> pl = new HashMap<>();
        pl.put("tpa.sent", "§aProśba o teleport wysłana do %s");
        pl.put("tpa.not_found", "§cGracz %s nie znaleziony!");
        pl.put("tpa.self", "§cNie możesz teleportować się do siebie!");
        pl.put("tpa.request", "§eGracz §b%s §echce się do ciebie teleportować. ");
        pl.put("tpa.accept_btn", "§a[Akceptuj]");
        pl.put("tpa.deny_btn", "§c[Odrzuć]");
        pl.put("tpa.accept_hover", "Kliknij aby zaakceptować");
        pl.put("tpa.deny_hover", "Kliknij aby odrzucić");
        pl.put("tpa.no_request", "§cNie masz aktywnych próśb o teleport!");
        pl.put("tpa.expired", "§cProśba o teleport wygasła!");
        pl.put("tpa.offline", "§cGracz jest offline!");
        pl.put("tpa.teleported_to", "§aTeleportowałeś się do %s");
        pl.put("tpa.teleported_arrival", "§a%s teleportował się do ciebie!");
        pl.put("tpa.denied_by", "§c%s odrzucił twoją prośbę");
        pl.put("tpa.denied", "§cOdrzuciłeś prośbę o teleport");
        pl.put("tpa.no_outgoing", "§cNie masz aktywnych wychodzących próśb!");
        pl.put("tpa.cancelled_by", "§e%s anulował prośbę o teleport");
        pl.put("tpa.cancelled", "§aTwoja prośba została anulowana");
        pl.put("home.set", "§aDom §e'%s'§a ustawiony!");
        pl.put("home.not_found", "§cDom §e'%s'§c nie znaleziony! Użyj §a/sethome %s");
        pl.put("home.teleported", "§aTeleportowałeś się do domu §e'%s'");
        pl.put("home.deleted", "§aDom §e'%s'§a usunięty!");
        pl.put("home.list_empty", "§cBrak zapisanych domów! Użyj §a/sethome");
        pl.put("home.list_header", "§6=== Twoje Domy ===");
        pl.put("home.list_hover", "Kliknij aby teleportować");
        translations.put("pl_pl", pl);

        // Chinese (zh_cn, zh_tw)
        Map<String, String> zh = new HashMap<>();
        zh.put("tpa.sent", "§a已向 %s 发送传送请求");
        zh.put("tpa.not_found", "§c玩家 %s 未找到！");
        zh.put("tpa.self", "§c你不能传送到自己！");
        zh.put("tpa.request", "§e玩家 §b%s §e想要传送到你身边。");
        zh.put("tpa.accept_btn", "§a[接受]");
        zh.put("tpa.deny_btn", "§c[拒绝]");
        zh.put("tpa.accept_hover", "点击接受");
        zh.put("tpa.deny_hover", "点击拒绝");
        zh.put("tpa.no_request", "§c你没有活跃的传送请求！");
        zh.put("tpa.expired", "§c传送请求已过期！");
        zh.put("tpa.offline", "§c发送请求的玩家已下线！");
        zh.put("tpa.teleported_to", "§a你已传送到 %s");
        zh.put("tpa.teleported_arrival", "§a%s 已传送到你身边！");
        zh.put("tpa.denied_by", "§c%s 拒绝了你的传送请求");
        zh.put("tpa.denied", "§c你拒绝了传送请求");
        zh.put("tpa.no_outgoing", "§c你没有活跃的外发请求！");
        zh.put("tpa.cancelled_by", "§e%s 取消了传送请求");
        zh.put("tpa.cancelled", "§a你的传送请求已取消");
        zh.put("home.set", "§a家 §e'%s'§a 已设置！");
        zh.put("home.not_found", "§c家 §e'%s'§c 未找到！使用 §a/sethome %s");
        zh.put("home.teleported", "§a你已传送到家 §e'%s'");
        zh.put("home.deleted", "§a家 §e'%s'§a 已删除！");
        zh.put("home.list_empty", "§c没有保存的家！使用 §a/sethome");
        zh.put("home.list_header", "§6=== 你的家 ===");
        zh.put("home.list_hover", "点击传送");
        // zh_cn and zh_tw share this map. An unregistered code such as "zh_hk" reaches it through
        // the "zh" prefix search in get.
        translations.put("zh_cn", zh);
        translations.put("zh_tw", zh);

        // Japanese (ja_jp)
        Map<String, String> ja = new HashMap<>();
        ja.put("tpa.sent", "§a%s にテレポートリクエストを送りました");
        ja.put("tpa.not_found", "§cプレイヤー %s が見つかりません！");
        ja.put("tpa.self", "§c自分自身にテレポートはできません！");
        ja.put("tpa.request", "§eプレイヤー §b%s §eがあなたにテレポートしたいです。");
        ja.put("tpa.accept_btn", "§a[承認]");
        ja.put("tpa.deny_btn", "§c[拒否]");
        ja.put("tpa.accept_hover", "クリックして承認");
        ja.put("tpa.deny_hover", "クリックして拒否");
        ja.put("tpa.no_request", "§cアクティブなテレポートリクエストがありません！");
        ja.put("tpa.expired", "§cテレポートリクエストが期限切れです！");
        ja.put("tpa.offline", "§cリクエストを送ったプレイヤーはオフラインです！");
        ja.put("tpa.teleported_to", "§a%s にテレポートしました");
        ja.put("tpa.teleported_arrival", "§a%s があなたにテレポートしました！");
        ja.put("tpa.denied_by", "§c%s があなたのリクエストを拒否しました");
        ja.put("tpa.denied", "§cテレポートリクエストを拒否しました");
        ja.put("tpa.no_outgoing", "§cアクティブな送信リクエストがありません！");
        ja.put("tpa.cancelled_by", "§e%s がテレポートリクエストをキャンセルしました");
        ja.put("tpa.cancelled", "§aテレポートリクエストをキャンセルしました");
        ja.put("home.set", "§aホーム §e'%s'§a を設定しました！");
        ja.put("home.not_found", "§cホーム §e'%s'§c が見つかりません！§a/sethome %s を使用してください");
        ja.put("home.teleported", "§aホーム §e'%s'§a にテレポートしました");
        ja.put("home.deleted", "§aホーム §e'%s'§a を削除しました！");
        ja.put("home.list_empty", "§c保存されたホームがありません！§a/sethome を使用してください");
        ja.put("home.list_header", "§6=== あなたのホーム ===");
        ja.put("home.list_hover", "クリックしてテレポート");
        translations.put("ja_jp", ja);

        // Korean (ko_kr)
        Map<String, String> ko = new HashMap<>();
        ko.put("tpa.sent", "§a%s 에게 텔레포트 요청을 보냈습니다");
        ko.put("tpa.not_found", "§c플레이어 %s 를 찾을 수 없습니다!");
        ko.put("tpa.self", "§c자신에게 텔레포트할 수 없습니다!");
        ko.put("tpa.request", "§e플레이어 §b%s §e가 당신에게 텔레포트하고 싶어합니다. ");
        ko.put("tpa.accept_btn", "§a[수락]");
        ko.put("tpa.deny_btn", "§c[거절]");
        ko.put("tpa.accept_hover", "클릭하여 수락");
        ko.put("tpa.deny_hover", "클릭하여 거절");
        ko.put("tpa.no_request", "§c활성 텔레포트 요청이 없습니다!");
        ko.put("tpa.expired", "§c텔레포트 요청이 만료되었습니다!");
        ko.put("tpa.offline", "§c요청을 보낸 플레이어가 오프라인입니다!");
        ko.put("tpa.teleported_to", "§a%s 에게 텔레포트했습니다");
        ko.put("tpa.teleported_arrival", "§a%s 가 당신에게 텔레포트했습니다!");
        ko.put("tpa.denied_by", "§c%s 가 요청을 거절했습니다");
        ko.put("tpa.denied", "§c텔레포트 요청을 거절했습니다");
        ko.put("tpa.no_outgoing", "§c활성 발신 요청이 없습니다!");
        ko.put("tpa.cancelled_by", "§e%s 가 텔레포트 요청을 취소했습니다");
        ko.put("tpa.cancelled", "§a텔레포트 요청이 취소되었습니다");
        ko.put("home.set", "§a집 §e'%s'§a 이(가) 설정되었습니다!");
        ko.put("home.not_found", "§c집 §e'%s'§c 을(를) 찾을 수 없습니다! §a/sethome %s 사용");
        ko.put("home.teleported", "§a집 §e'%s'§a 로 텔레포트했습니다");
        ko.put("home.deleted", "§a집 §e'%s'§a 이(가) 삭제되었습니다!");
        ko.put("home.list_empty", "§c저장된 집이 없습니다! §a/sethome 사용");
        ko.put("home.list_header", "§6=== 당신의 집 ===");
        ko.put("home.list_hover", "클릭하여 텔레포트");
        translations.put("ko_kr", ko);

        // Turkish (tr_tr)
        Map<String, String> tr = new HashMap<>();
        tr.put("tpa.sent", "§a%s oyuncusuna ışınlanma isteği gönderildi");
        tr.put("tpa.not_found", "§c%s oyuncusu bulunamadı!");
        tr.put("tpa.self", "§cKendine ışınlanamazsın!");
        // Word order differs from English, but there is still exactly one "%s", so callers pass
        // the same single name argument for every language.
        tr.put("tpa.request", "§e%s §eoyuncusu sana ışınlanmak istiyor. ");
        tr.put("tpa.accept_btn", "§a[Kabul Et]");
        tr.put("tpa.deny_btn", "§c[Reddet]");
        tr.put("tpa.accept_hover", "Kabul etmek için tıkla");
        tr.put("tpa.deny_hover", "Reddetmek için tıkla");
        tr.put("tpa.no_request", "§cAktif ışınlanma isteğin yok!");
        tr.put("tpa.expired", "§cIşınlanma isteği süresi doldu!");
        tr.put("tpa.offline", "§cIsteği gönderen oyuncu çevrimdışı!");
        tr.put("tpa.teleported_to", "§a%s oyuncusuna ışınlandın");
        tr.put("tpa.teleported_arrival", "§a%s sana ışınlandı!");
        tr.put("tpa.denied_by", "§c%s isteğini reddetti");
        tr.put("tpa.denied", "§cIşınlanma isteğini reddetttin");
        tr.put("tpa.no_outgoing", "§cAktif giden isteğin yok!");
        tr.put("tpa.cancelled_by", "§e%s ışınlanma isteğini iptal etti");
        tr.put("tpa.cancelled", "§aIşınlanma isteğin iptal edildi");
        tr.put("home.set", "§a'%s' §aevi ayarlandı!");
        // The Turkish text puts the quoted home name first and the command name second, matching
        // the two positional arguments the English line expects.
        tr.put("home.not_found", "§c'%s' §cevi bulunamadı! §a/sethome %s kullan");
        tr.put("home.teleported", "§a'%s' §aevine ışınlandın");
        tr.put("home.deleted", "§a'%s' §aevi silindi!");
        tr.put("home.list_empty", "§cKayıtlı evin yok! §a/sethome kullan");
        tr.put("home.list_header", "§6=== Evlerin ===");
        tr.put("home.list_hover", "Işınlanmak için tıkla");
        translations.put("tr_tr", tr);

        // Italian (it_it)
        Map<String, String> it = new HashMap<>();
        it.put("tpa.sent", "§aRichiesta di teletrasporto inviata a %s");
        it.put("tpa.not_found", "§cGiocatore %s non trovato!");
        it.put("tpa.self", "§cNon puoi teletrasportarti da te stesso!");
        it.put("tpa.request", "§eGiocatore §b%s §evuole teletrasportarsi da te. ");
        it.put("tpa.accept_btn", "§a[Accetta]");
        it.put("tpa.deny_btn", "§c[Rifiuta]");
        it.put("tpa.accept_hover", "Clicca per accettare");
        it.put("tpa.deny_hover", "Clicca per rifiutare");
        it.put("tpa.no_request", "§cNon hai richieste di teletrasporto attive!");
        it.put("tpa.expired", "§cLa richiesta di teletrasporto è scaduta!");
        it.put("tpa.offline", "§cIl giocatore è offline!");
        it.put("tpa.teleported_to", "§aTi sei teletrasportato da %s");
        it.put("tpa.teleported_arrival", "§a%s si è teletrasportato da te!");
        it.put("tpa.denied_by", "§c%s ha rifiutato la tua richiesta");
        it.put("tpa.denied", "§cHai rifiutato la richiesta di teletrasporto");
        it.put("tpa.no_outgoing", "§cNon hai richieste in uscita attive!");
        it.put("tpa.cancelled_by", "§e%s ha annullato la richiesta di teletrasporto");
        it.put("tpa.cancelled", "§aLa tua richiesta è stata annullata");
        it.put("home.set", "§aCasa §e'%s'§a impostata!");
        it.put("home.not_found", "§cCasa §e'%s'§c non trovata! Usa §a/sethome %s");
        it.put("home.teleported", "§aTi sei teletrasportato a casa §e'%s'");
        it.put("home.deleted", "§aCasa §e'%s'§a eliminata!");
        it.put("home.list_empty", "§cNessuna casa salvata! Usa §a/sethome");
        it.put("home.list_header", "§6=== Le Tue Case ===");
        it.put("home.list_hover", "Clicca per teletrasportarti");
        // it_it is the last map registered. Once the initializer ends, the table holds 16 language
        // codes backed by 12 distinct maps.
        translations.put("it_it", it);
    }

    /**
     * Returns a lower-case language code for the player, defaulting to "en_us". Whatever
     * NetworkHandler.getPlayerLanguage returns for the value of m_20148_ is used as is apart from
     * lower-casing. No check is made here that the code exists in the table; get handles unknown
     * codes.
     */
    public static String getPlayerLang(ServerPlayer player) {
        // The code comes from NetworkHandler, so a player for whom it has stored nothing yields
        // null here.
        String lang = NetworkHandler.getPlayerLanguage(player.m_20148_());
        // Both null and "" are mapped to "en_us" so get never has to look up an empty code.
        // Without this guard, lang.toLowerCase() would throw on null.
        if (lang == null || lang.isEmpty()) {
            return "en_us";
        }
        // Lower-casing lets a code like "EN_US" or "Ru_RU" match the lower-case keys of the table,
        // giving "en_us" and "ru_ru".
        return lang.toLowerCase();
    }

    /**
     * Resolves key to text for the player's language and formats it with args. The map is chosen
     * in three steps: the exact code, then the first table entry whose code starts with the same
     * two letters, then en_us. Inside the chosen map a missing key falls back to the en_us text
     * and then to the key string itself. The result is never null, because en_us is always
     * registered in the static initializer.
     */
    public static String get(ServerPlayer player, String key, Object... args) {
        String lang = getPlayerLang(player);

        // An exact hit, such as "ru_ru", skips the prefix search entirely.
        Map<String, String> langMap = translations.get(lang);
        // The length check keeps substring(0, 2) from throwing on a one-character code; such a
        // code skips straight to en_us. For "en_au", baseLang is "en". For a two-letter code like
        // "ko", baseLang is the whole string and matches "ko_kr".
        if (langMap == null && lang.length() >= 2) {
            String baseLang = lang.substring(0, 2);

            // findFirst on a HashMap entry set follows the map's unspecified iteration order. When
            // several codes share the prefix, which one wins is not fixed. With the current data
            // every such group ("en", "es", "pt", "zh") shares one inner map, so the text is the
            // same either way. Adding a second, distinct map under an existing prefix would make
            // the choice depend on hash order.
            langMap = translations.entrySet().stream()
                    .filter(e -> e.getKey().startsWith(baseLang))
                    .map(Map.Entry::getValue)
                    .findFirst()
                    .orElse(null);
        }

        // Reached when neither the exact code nor the prefix matched, for example "nl_nl" or a
        // one-character code. English is used instead.
        if (langMap == null) {
            langMap = translations.get("en_us");
        }

        // Looks the key up twice: first in the chosen map, then in en_us, then falls back to the
        // key itself, so a typo such as "tpa.sentt" comes back unchanged as "tpa.sentt". The
        // default argument is computed on every call, even when the first map has the key, which
        // is why translations.get("en_us") must never return null.
        String text = langMap.getOrDefault(key,
                translations.get("en_us").getOrDefault(key, key));

        // With no arguments the text is returned unformatted, so a "%s" stays literal in the
        // output. For example, get(p, "tpa.sent") returns "§aTeleport request sent to %s".
        // Skipping format also means the text never has to be valid format syntax in this case.
        if (args.length > 0) {
            // Formats by position with the default locale. Extra arguments beyond the placeholders
            // are ignored. Too few throw MissingFormatArgumentException, which matters for the
            // two-placeholder home.not_found entries.
            return String.format(text, args);
        }

        // Returned when no arguments were passed; the text is exactly as stored in the table, or
        // the key itself if no map had it.
        return text;
    }
}
