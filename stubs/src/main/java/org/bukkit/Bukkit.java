// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static PluginManager pluginManager;
    private static BukkitScheduler scheduler;
    private static final Map<String, World> worlds = new HashMap<>();
    private static final Map<UUID, Player> players = new HashMap<>();

    public static void reset() {
        pluginManager = new PluginManager();
        scheduler = new BukkitScheduler();
        worlds.clear();
        players.clear();
    }

    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static World getWorld(String name) { return worlds.get(name); }
    /**
     * Takes a plain name, unlike Bukkit, whose createWorld takes a WorldCreator and generates the
     * world.
     */
    public static World createWorld(String name) { return worlds.computeIfAbsent(name, World::new); }
    public static Player getPlayer(UUID id) { return players.get(id); }

    public static Player addPlayer(String... permissions) {
        Player player = new Player(permissions);
        players.put(player.getUniqueId(), player);
        return player;
    }
}
