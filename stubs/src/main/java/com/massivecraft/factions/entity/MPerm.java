// Stand-in for Factions' MPerm.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;

public class MPerm {
    private static final MPerm build = new MPerm();

    public static MPerm getPermBuild() { return build; }

    public boolean has(MPlayer player, PS chunk, boolean verbose) {
        Faction faction = BoardColl.get().getFactionAt(chunk);
        // Unlike Factions, relations between factions grant nothing.
        return faction.isNone() || faction == player.getFaction();
    }
}
