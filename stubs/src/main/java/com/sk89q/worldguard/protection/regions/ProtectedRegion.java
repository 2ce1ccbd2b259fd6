// Stand-in for WorldGuard's ProtectedRegion: a box, corners included.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;

public class ProtectedRegion {
    private final String id;
    private final Vector a, b;

    /**
     * WorldGuard's ProtectedRegion is abstract, but this stub builds a box straight from two
     * corners.
     */
    public ProtectedRegion(String id, Vector a, Vector b) {
        this.id = id;
        this.a = a;
        this.b = b;
    }

    public String getId() { return id; }

    public boolean contains(int x, int y, int z) {
        return in(x, a.getBlockX(), b.getBlockX()) && in(y, a.getBlockY(), b.getBlockY()) && in(z, a.getBlockZ(), b.getBlockZ());
    }

    private static boolean in(int value, int end1, int end2) { return value >= Math.min(end1, end2) && value <= Math.max(end1, end2); }
}
