/*
 * Keeps a list of WorldGuard regions, each a world plus region name, that WorldEdit edits may not
 * change, and hands it to the edit checks through the static get(). On enable it registers a
 * WEListener with WorldEdit's event bus, either at once or after a delay if WorldEdit is not yet
 * present. It also schedules loading of the "regions" config list and detects Factions. Commands
 * add and remove entries in memory only. On disable the list is written back to config as "world,
 * name" strings, but only once setupRegions has set loaded.
 */
package net.selsanix.nowerg;

import com.google.common.collect.Lists;
import com.massivecraft.factions.Factions;
import com.sk89q.worldedit.WorldEdit;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Assigned in onEnable; get() returns null until then.
     */
    private static Main instance;

    /**
     * The live list that WEManager scans on every block change and that commands add to and remove
     * from.
     */
    private List<ProtectedReg> regions = Lists.newArrayList();
    private WEListener welistener;
    private boolean factions;
    /**
     * Stays false until the delayed setupRegions runs, so a disable before then leaves the stored
     * config untouched instead of overwriting it with an empty list.
     */
    private boolean loaded;

    public void onEnable() {
        ClassInjector.injectAll();
        Plugin we = Bukkit.getPluginManager().getPlugin("WorldEdit");
        if (we == null) {
            // The delay is the "checkForWorldEdit" value in seconds times 20 ticks; with the
            // default 5 that is 100 ticks.
            Bukkit.getScheduler().runTaskLater(this, new Runnable() {
                public void run() {
                    setupWorldEdit();
                }
            }, 20* getConfig().getInt("checkForWorldEdit", 5));
        } else {
            setupWorldEdit();
        }

        instance = this;
        getConfig().options().copyDefaults(true);

        // Regions load after the same delay; until then the list is empty and edits are checked
        // against no regions.
        Bukkit.getScheduler().runTaskLater(this, new Runnable() {
            public void run() {
                setupRegions();
            }
        }, 20* getConfig().getInt("checkForWorldEdit", 5));

        Plugin facs = Bukkit.getPluginManager().getPlugin("Factions");
        // Factions protection needs the plugin to be present, to be the expected Factions class,
        // and the "factions" setting to be true (default true).
        if (facs != null && getConfig().getBoolean("factions", true) && facs instanceof Factions) {
            factions = true;
            System.out.println("[NoWorldEditRegions] Found factions! Using it to protect other factions territory! Disable this at config if you don't want to protect factions.");
        }

    }

    public void onDisable() {
        // Runs even when loaded is false, so the listener is always unregistered.
        WorldEdit.getInstance().getEventBus().unregister(welistener);
        if (!loaded) {
            return;
        }

        List<String> regs = Lists.newArrayList();
        if (regions.size() != 0) {
            for (ProtectedReg reg : regions) {
                // Entries whose world could not be found at load time are skipped, so they drop
                // out of the saved config.
                if (reg.getWorld() == null) {
                    continue;
                }
                regs.add(reg.getWorld().getName() + ", " + reg.getName());
            }
        }
        // Replaces the whole stored list with the one built above, so an empty list saves as empty.
        getConfig().set("regions", regs);
        saveConfig();
    }

    /**
     * Returns the list itself, not a copy, so callers see later adds and removes.
     */
    public List<ProtectedReg> getRegions() {
        return regions;
    }

    public static Main get() {
        return instance;
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        // Every subcommand needs nowerg.use; add and remove each also check nowerg.add.
        if (!s.hasPermission("nowerg.use")) {
            s.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
            return false;
        }

        // Fewer than three arguments only shows usage; arguments past the third are ignored.
        if (args.length < 3) {
            s.sendMessage(ChatColor.GOLD + "Usage:");
            s.sendMessage(ChatColor.GREEN + "/" + label + " add <world> <region name>");
            s.sendMessage(ChatColor.GREEN + "/" + label + " remove <world> <region name>");
            return false;
        }

        if (args[0].equalsIgnoreCase("add")) {
            if (!s.hasPermission("nowerg.add")) {
                s.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
                return false;
            }

            // Matching is by world reference and exact, case-sensitive region name, using
            // ProtectedReg's two-argument equals.
            for (ProtectedReg reg : regions) {
                if (reg.equals(Bukkit.getWorld(args[1]), args[2])) {
                    s.sendMessage(ChatColor.RED + "That region is already listed!");
                    return false;
                }
            }
            if (Bukkit.getWorld(args[1]) == null) {
                s.sendMessage(ChatColor.RED + "That world is not loaded!");
                return false;
            }
            // The new entry is kept in memory only and reaches the config at disable.
            regions.add(new ProtectedReg(Bukkit.getWorld(args[1]), args[2]));
            s.sendMessage(ChatColor.GREEN + "Region added!");
            return true;
        } else if (args[0].equalsIgnoreCase("remove")) {
            if (!s.hasPermission("nowerg.add")) {
                s.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
                return false;
            }

            // Only the first matching entry is removed; the method returns right after, ending the
            // loop.
            for (ProtectedReg reg : regions) {
                if (reg.equals(Bukkit.getWorld(args[1]), args[2])) {
                    regions.remove(reg);
                    s.sendMessage(ChatColor.GREEN + "Region removed!");
                    return true;
                }
            }
            s.sendMessage(ChatColor.RED + "That region is not listed!");
            return false;
        } else {
            s.sendMessage(ChatColor.GOLD + "Usage:");
            s.sendMessage(ChatColor.GREEN + "/" + label + " add <world> <region name>");
            s.sendMessage(ChatColor.GREEN + "/" + label + " remove <world> <region name>");
            return false;
        }
    }

    public boolean usingFactions() {
        return factions;
    }

    /**
     * Reached directly or from the delayed task; if WorldEdit is still missing, this plugin
     * disables itself.
     */
    public void setupWorldEdit() {
        Plugin we = Bukkit.getPluginManager().getPlugin("WorldEdit");
        if (we != null) {
            welistener = new WEListener();
            WorldEdit.getInstance().getEventBus().register(welistener);
        } else {
            System.err.println("[NoWorldEditRegions] ************************");
            System.err.println("[NoWorldEditRegions] * WorldEdit not found! *");
            System.err.println("[NoWorldEditRegions] *    Shutting down!    *");
            System.err.println("[NoWorldEditRegions] ************************");
            Bukkit.getPluginManager().disablePlugin(this);
        }
    }

    /**
     * Each entry is split on ", ": "world, spawn" gives world "world" and region "spawn". "world,
     * a, b" keeps only "a". Entries without the separator are skipped.
     */
    public void setupRegions() {
        List<String> regs = getConfig().getStringList("regions");
        if (regs != null) {
            for (String s : regs) {
                if (!s.contains(", ")) {
                    continue;
                }
                String[] sa = s.split(", ");
                regions.add(new ProtectedReg(Bukkit.getWorld(sa[0]), sa[1]));
            }
            System.out.println("[NoWorldEditRegions] " + regions.size() + " regions loaded.");
        } else {
            // Writes an empty list so the "regions" key exists in the saved file.
            getConfig().set("regions", Lists.newArrayList());
            saveConfig();
            System.out.println("[NoWorldEditRegions] No regions found.");
        }
        loaded = true;
    }
}
