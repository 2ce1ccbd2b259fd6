/*
 * Runs the plugin on the example server. Each test starts a fresh server, with or without
 * WorldEdit and Factions and optionally with a config.yml written first. It then drives the plugin
 * by dispatched commands, scheduler ticks and ExampleServer.edit. The checks are on the player's
 * recorded replies, the region list and whether edits change blocks, and the plugin is disabled
 * after every test.
 */
package net.selsanix.nowerg;

import static example.ExampleServer.*;
import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import com.massivecraft.factions.entity.*;
import com.massivecraft.massivecore.ps.PS;

class NoWorldEditRegionsTest {
    @TempDir
    File dir;
    private Plugin plugin;

    /**
     * The config is written before loading because the server reads config.yml while loading; a
     * null config writes nothing, which keeps any file that an earlier stop in the same test saved
     * under dir.
     */
    private Main start(boolean worldEdit, boolean factions, String config) throws Exception {
        File file = new File(dir, "NoWorldEditRegions/config.yml");
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), config.getBytes());
        }
        return (Main) (plugin = example.ExampleServer.start(dir, worldEdit, factions));
    }

    @AfterEach
    void stop() {
        // After a test's own stop the plugin is already unregistered, and this call then does
        // nothing.
        Bukkit.getPluginManager().disablePlugin(plugin);
    }

    private static String run(Player sender, String line) {
        Bukkit.getPluginManager().dispatch(sender, line);
        // Returns only the last reply, and throws if the sender was never sent anything.
        return sender.messages.get(sender.messages.size() - 1);
    }

    @Test
    void startInjectsListensAndLoadsRegionsAfterTheDelay() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Main main = start(true, false, "regions: ['world, spawn', nocomma]");
        System.setOut(out);
        assertTrue(printed.toString().contains("Class com.sk89q.worldedit.extent.logging.AbstractLoggingExtent injected!"));
        assertFalse(main.usingFactions());
        // Regions load at tick 100: 'world, spawn' gives the one region, and the entry without a
        // comma gives none.
        Bukkit.getScheduler().tick(99);
        assertTrue(main.getRegions().isEmpty());
        Bukkit.getScheduler().tick(1);
        assertEquals(1, main.getRegions().size());
    }

    @Test
    void disablesItselfWhenWorldEditIsStillMissingAfterTheDelay() throws Exception {
        start(false, false, null);
        Bukkit.getScheduler().tick(99);
        assertNotNull(Bukkit.getPluginManager().getPlugin("NoWorldEditRegions"));
        Bukkit.getScheduler().tick(1);
        assertNull(Bukkit.getPluginManager().getPlugin("NoWorldEditRegions"));
    }

    @Test
    void addAndRemoveChangeTheListWithPermission() throws Exception {
        Main main = start(true, false, null);
        // The shared player holds nowerg.use and nowerg.add; a player with only one of them is
        // refused, and nether fails since no such world is ever created.
        assertEquals(GREEN + "Region added!", run(player, "nowerg add world spawn"));
        assertEquals(RED + "That region is already listed!", run(player, "nowerg add world spawn"));
        assertEquals(RED + "That world is not loaded!", run(player, "nowerg add nether a"));
        String denied = RED + "You don't have permission to use this command!";
        assertEquals(denied, run(Bukkit.addPlayer("nowerg.add"), "nowerg add world a"));
        assertEquals(denied, run(Bukkit.addPlayer("nowerg.use"), "nowerg add world a"));
        assertEquals(denied, run(Bukkit.addPlayer("nowerg.use"), "nowerg remove world spawn"));
        assertEquals(GREEN + "Region removed!", run(player, "nowerg remove world spawn"));
        assertEquals(RED + "That region is not listed!", run(player, "nowerg remove world spawn"));
        assertTrue(main.getRegions().isEmpty());
    }

    @Test
    void shortOrUnknownCommandsPrintUsage() throws Exception {
        start(true, false, null);
        run(player, "nowerg add world");
        run(player, "nowerg list world spawn");
        List<String> usage = Arrays.asList(GOLD + "Usage:", GREEN + "/nowerg add <world> <region name>",
                GREEN + "/nowerg remove <world> <region name>");
        // Each of the two commands sends the same three usage lines.
        assertEquals(usage, player.messages.subList(0, 3));
        assertEquals(usage, player.messages.subList(3, 6));
    }

    @Test
    void stopSavesTheListAndTheNextStartLoadsIt() throws Exception {
        start(true, false, "regions: ['nether, a']");
        Bukkit.getScheduler().tick(100);
        run(player, "nowerg add world spawn");
        // The middle start stops before its tick-100 load, so the final single region shows that
        // this stop kept the saved list and that the 'nether, a' entry was dropped.
        stop();
        start(true, false, null);
        stop();
        Main main = start(true, false, null);
        Bukkit.getScheduler().tick(100);
        assertEquals(1, main.getRegions().size());
        assertTrue(main.getRegions().get(0).equals(Bukkit.getWorld("world"), "spawn"));
    }

    @Test
    void editsInsideAListedRegionAreRefused() throws Exception {
        start(true, false, "regions: ['world, ghost']");
        Bukkit.getScheduler().tick(100);
        // At first only ghost is listed, and it names no WorldGuard region, so 1,1 passes even
        // though it lies in spawn (x and z 0 to 15); once spawn is listed, 15,15 is refused with
        // its block left unset, and 16,16, just outside, passes.
        assertTrue(edit(player, 1, 1));
        run(player, "nowerg add world spawn");
        assertFalse(edit(player, 15, 15));
        assertNull(world.getBlock(new com.sk89q.worldedit.Vector(15, 64, 15)));
        assertFalse(edit(null, 2, 2));
        assertTrue(edit(player, 16, 16));
        assertTrue(edit(Bukkit.addPlayer("nowerg.bypass"), 3, 3));
    }

    @Test
    void factionLandHoldsPlayersWhoMayNotBuildThere() throws Exception {
        start(true, true, null);
        Faction other = new Faction();
        BoardColl.get().claim(PS.valueOf(new Location(Bukkit.getWorld("world"), 100, 64, 100)), other);
        // Block 100,100 is in chunk 6,6 (100 >> 4), as are 101 to 103, so those later edits test
        // each exemption on the same claim.
        assertFalse(edit(player, 100, 100));
        assertTrue(edit(player, 200, 200));
        assertTrue(edit(null, 101, 101));
        MPlayer.get(player).setUsingAdminMode(true);
        assertTrue(edit(player, 102, 102));
        MPlayer.get(player).setUsingAdminMode(false);
        MPlayer.get(player).setFaction(other);
        assertTrue(edit(player, 103, 103));
        stop();
        // Claims in BoardColl are static and outlive the restart, so only the config switch lets
        // this edit pass.
        start(true, true, "factions: false");
        assertTrue(edit(player, 100, 100));
    }
}
