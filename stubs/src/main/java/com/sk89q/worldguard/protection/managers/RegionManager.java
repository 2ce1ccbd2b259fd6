// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import java.util.*;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
    private final Map<String, ProtectedRegion> regions = new HashMap<>();

    public void addRegion(ProtectedRegion region) { regions.put(region.getId(), region); }
    public ProtectedRegion getRegionExact(String id) { return regions.get(id); }
}
