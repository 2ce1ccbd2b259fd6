// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();

    public Plugin getPlugin(String name) { return plugins.get(name); }
    public void register(String name, Plugin plugin) { plugins.put(name, plugin); }

    public void disablePlugin(Plugin plugin) {
        // Removing the plugin here makes getPlugin give null afterwards, unlike Bukkit, which
        // keeps disabled plugins listed.
        if (plugins.values().remove(plugin)) {
            Bukkit.getScheduler().cancelTasks(plugin);
            plugin.onDisable();
        }
    }

    public JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
        ClassLoader loader = getClass().getClassLoader();
        Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = (String) yml.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, name));
        register(name, plugin);
        for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) command, plugin);
        }
        plugin.onEnable();
        return plugin;
    }

    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        JavaPlugin plugin = commands.get(words[0]);
        return plugin != null && plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
