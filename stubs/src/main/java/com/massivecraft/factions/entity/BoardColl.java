// Stand-in for Factions' board: the faction that claimed each chunk.
package com.massivecraft.factions.entity;

import java.util.*;

import com.massivecraft.massivecore.ps.PS;

public class BoardColl {
    private static final BoardColl instance = new BoardColl();
    private final Map<PS, Faction> claims = new HashMap<>();

    public static BoardColl get() { return instance; }
    public Faction getFactionAt(PS chunk) { return claims.getOrDefault(chunk, Faction.NONE); }
    public void claim(PS chunk, Faction faction) { claims.put(chunk, faction); }
}
