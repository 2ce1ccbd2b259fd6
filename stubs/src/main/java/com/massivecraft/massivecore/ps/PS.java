// Stand-in for MassiveCore's PS: a world's chunk.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;

public final class PS {
    private final String chunk;

    private PS(String chunk) { this.chunk = chunk; }
    /**
     * Keeps only the chunk, unlike MassiveCore's PS.
     */
    public static PS valueOf(Location l) { return new PS(l.getWorld().getName() + ":" + (l.getBlockX() >> 4) + ":" + (l.getBlockZ() >> 4)); }
    public boolean equals(Object o) { return o instanceof PS && ((PS) o).chunk.equals(chunk); }
    public int hashCode() { return chunk.hashCode(); }
}
