// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
    private final World world;
    private final int x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        // Floors here; Bukkit's Location keeps the exact doubles.
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    public World getWorld() { return world; }
    public int getBlockX() { return x; }
    public int getBlockY() { return y; }
    public int getBlockZ() { return z; }
}
