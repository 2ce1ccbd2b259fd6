// Stand-in for a Factions faction; NONE is the wilderness.
package com.massivecraft.factions.entity;

public class Faction {
    public static final Faction NONE = new Faction();

    public boolean isNone() { return this == NONE; }
}
