// The example start: plays the server for a run and for the tests.
package example;

import java.io.*;
import java.util.UUID;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

import com.massivecraft.factions.Factions;
import com.massivecraft.factions.entity.*;
import com.massivecraft.massivecore.ps.PS;
import com.sk89q.worldedit.*;
import com.sk89q.worldedit.blocks.BaseBlock;
import com.sk89q.worldedit.extension.platform.Actor;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class ExampleServer {
    public static World world;
    public static Player player;

    public static Plugin start(File pluginsFolder, boolean worldEdit, boolean factions) throws ReflectiveOperationException {
        Bukkit.reset();
        world = new World("world");
        PluginManager plugins = Bukkit.getPluginManager();
        if (worldEdit) {
            plugins.register("WorldEdit", new JavaPlugin() {
            });
        }
        new WorldGuardPlugin().getRegionManager(Bukkit.createWorld("world")).addRegion(new ProtectedRegion("spawn", new Vector(0, 0, 0), new Vector(15, 255, 15)));
        if (factions) {
            plugins.register("Factions", new Factions());
        }
        player = Bukkit.addPlayer("nowerg.use", "nowerg.add");
        return plugins.load(pluginsFolder);
    }

    public static boolean edit(Player by, int x, int z) throws Exception {
        Actor actor = by == null ? new Actor(UUID.randomUUID(), false) : new Actor(by.getUniqueId(), true);
        return new EditSession(world, actor).setBlock(new Vector(x, 64, z), new BaseBlock(1));
    }

    public static void main(String[] args) throws Exception {
        Plugin plugin = start(new File("target/plugins"), true, true);
        Bukkit.getScheduler().tick(20 * 60);
        CommandSender console = new CommandSender() {
            public boolean hasPermission(String permission) { return true; }
            public void sendMessage(String message) { System.out.println(message); }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            Bukkit.getPluginManager().dispatch(console, line);
        }
        BoardColl.get().claim(PS.valueOf(new Location(Bukkit.getWorld("world"), 100, 64, 100)), new Faction());
        System.out.println("Edit in region spawn changed the block: " + edit(player, 5, 5));
        System.out.println("Edit in another faction's land changed the block: " + edit(player, 100, 100));
        System.out.println("Edit in the wilderness changed the block: " + edit(player, 200, 200));
        Bukkit.getPluginManager().disablePlugin(plugin);
    }
}
