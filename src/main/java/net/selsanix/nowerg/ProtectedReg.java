/*
 * Pairs a Bukkit world with a WorldGuard region name and answers whether a block location lies
 * inside that region. The region manager is fetched once in the constructor, while the region
 * itself is looked up by name on every check. A NullPointerException in either step is printed,
 * and in isOnRegion it counts as outside the region.
 */
package net.selsanix.nowerg;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.managers.RegionManager;

import org.bukkit.Location;
import org.bukkit.World;

public class ProtectedReg {
    private World w;
    private String name;

    /**
     * May remain null if the constructor caught an exception; isOnRegion then catches the
     * resulting exception and returns false.
     */
    private RegionManager rm;

    public ProtectedReg(World w, String name) {
        try {
            this.w = w;
            this.name = name;
            this.rm = WorldGuardPlugin.inst().getRegionManager(w);
        } catch (NullPointerException e) {
            System.out.println("Something is wrong in region " + name);
            System.out.println(e.getMessage());
        }
    }

    public boolean isOnRegion(Location l) {
        try {
        // Worlds are compared by reference, not by name.
        if (l.getWorld() != w) {
            return false;
        }

        // Uses the location's block coordinates; a null anywhere in this lookup falls to the catch
        // below.
        if (!rm.getRegionExact(name).contains(l.getBlockX(), l.getBlockY(), l.getBlockZ())) {
            return false;
        }

        return true;
        } catch (NullPointerException e) {
            System.out.println("Something is wrong in region " + name);
            System.out.println(e.getMessage());
            return false;
        }
    }

    /**
     * An overload taking a world and a name rather than Object.equals; the name match is
     * case-sensitive.
     */
    public boolean equals(World w, String name) {
        if (this.w != w) {
            return false;
        }
        if (!this.name.equals(name)) {
            return false;
        }
        return true;
    }

    public World getWorld() {
        return w;
    }

    public String getName() {
        return name;
    }
}
