// Stand-in for the WorldGuard plug-in.
package com.sk89q.worldguard.bukkit;

import java.util.*;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {
    private static WorldGuardPlugin instance;
    private final Map<World, RegionManager> managers = new HashMap<>();

    public WorldGuardPlugin() { instance = this; }
    public static WorldGuardPlugin inst() { return instance; }
    /**
     * This never gives null, unlike WorldGuard, which returns null for a world whose region
     * support is turned off.
     */
    public RegionManager getRegionManager(World world) { return managers.computeIfAbsent(world, w -> new RegionManager()); }
}
