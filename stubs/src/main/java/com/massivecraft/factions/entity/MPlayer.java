// Stand-in for Factions' MPlayer.
package com.massivecraft.factions.entity;

import java.util.*;

import org.bukkit.entity.Player;

public class MPlayer {
    private static final Map<Player, MPlayer> players = new HashMap<>();
    private Faction faction = Faction.NONE;
    private boolean adminMode;

    public static MPlayer get(Player player) { return players.computeIfAbsent(player, p -> new MPlayer()); }
    public Faction getFaction() { return faction; }
    public void setFaction(Faction faction) { this.faction = faction; }
    public boolean isUsingAdminMode() { return adminMode; }
    public void setUsingAdminMode(boolean adminMode) { this.adminMode = adminMode; }
}
