// Stand-in for the Factions plug-in.
package com.massivecraft.factions;

public class Factions extends org.bukkit.plugin.java.JavaPlugin {
}
